package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which cannot be had here: one POST endpoint on 127.0.0.1 that
 * reads the JSON body's "action" and answers from state held in memory, loaded from
 * stubs/server/data.json. Sign-in is a plain stand-in for a sign-in service: it accepts the
 * members of the data file and refuses everyone else. Payment is a plain stand-in for a billing
 * service: it answers unpaid unless a test has called setPaid(true).
 */
public class AppServer {

    private final HttpServer http;
    private final JSONObject data;
    /** The session starts and referrer reports received, in order. */
    public final List<JSONObject> sessions = new ArrayList<>(), referrers = new ArrayList<>();
    /** The payment requests received, in order. */
    public final List<JSONObject> payments = new ArrayList<>();
    private boolean paid = false;

    private AppServer(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/images/", this::image);
        http.start();
    }

    /** Starts the server; port 0 takes a free one. */
    public static AppServer start(int port) throws IOException, JSONException {
        return new AppServer(port);
    }

    /** The address the app posts to (AppConstants.APP_URL). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    /** For tests only: whether the billing service takes the payments. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            synchronized (this) {
                reply = handle(new JSONObject(body.toString("UTF-8")));
            }
        } catch (JSONException e) {
            reply = failure("Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject handle(JSONObject request) throws JSONException {
        switch (request.optString("action")) {
            case "login":
                return login(request);
            case "startSession":
                return startSession(request);
            case "tokenValidator":
                return validateToken(request.optString("token"));
            case "configURLInfo":
                return success("", data.getJSONObject("config"));
            case "fetchProfile":
                return fetchProfile(request.optString("genId"));
            case "changeEmail":
                return changeEmail(request);
            case "payment":
            case "directPayment":
            case "diningDoughPaymentUpdateOne":
                return pay(request);
            case "getSavingXpressLink":
                return savingXpressLink(request);
            case "fetchTicketExpressInfo":
                return success("", new JSONObject().put("url", data.getString("ticketXpressUrl")));
            case "trackReferrer":
                referrers.add(request);
                return success("Referrer recorded", null);
            case "search_product":
                return search(request, "searchProducts");
            case "search_module":
                return search(request, "searchModules");
            case "search_submodule":
                return search(request, "searchSubmodules");
            default:
                return failure("Unknown action: " + request.optString("action"));
        }
    }

    private JSONObject login(JSONObject request) throws JSONException {
        JSONObject member = member(request.optString("username"), request.optString("password"));
        if (member == null) return failure("Invalid user name or password.");
        JSONObject session = new JSONObject()
                .put("genId", member.getString("genId"))
                .put("bankId", member.getString("bankId"))
                .put("notifyPartner", member.optBoolean("notifyPartner"))
                .put("package", member.getJSONObject("package"))
                .put("tiles", member.getJSONObject("tiles"));
        return success("Welcome back, " + member.getString("firstName") + "!", session);
    }

    private JSONObject startSession(JSONObject request) throws JSONException {
        if (!"bnperks-android".equals(request.optString("appKey"))) return failure("Unknown app key.");
        sessions.add(request);
        return success("", new JSONObject().put("sessionId", "S" + sessions.size()));
    }

    private JSONObject validateToken(String token) throws JSONException {
        JSONArray tokens = data.getJSONArray("tokens");
        for (int i = 0; i < tokens.length(); i++) {
            JSONObject entry = tokens.getJSONObject(i);
            if (entry.getString("token").equals(token)) {
                return success(entry.getString("message"), new JSONObject().put("tokenType", entry.getInt("tokenType")));
            }
        }
        return failure("This link is not valid any more.");
    }

    private JSONObject fetchProfile(String genId) throws JSONException {
        JSONObject member = memberByGenId(genId);
        if (member == null) return failure("Please sign in again.");
        return success("", member.getJSONObject("profile"));
    }

    private JSONObject changeEmail(JSONObject request) throws JSONException {
        JSONObject member = memberByGenId(request.optString("genId"));
        if (member == null) return failure("Please sign in again.");
        String email = request.optString("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failure("The e-mail address " + email + " is not valid.");
        member.getJSONObject("profile").put("email", email).put("EMAIL_invalid", "0").put("alert_message_in_red", "");
        return success("Your e-mail address is now " + email + ".", null);
    }

    private JSONObject pay(JSONObject request) throws JSONException {
        payments.add(request);
        if (!paid) return failure("The payment was declined. Your card has not been charged.");
        return success("", new JSONObject().put("order_id", String.valueOf(70000 + payments.size())));
    }

    private JSONObject savingXpressLink(JSONObject request) throws JSONException {
        JSONObject member = member(request.optString("username"), request.optString("password"));
        if (member == null || !member.getString("genId").equals(request.optString("genId"))) {
            return failure("Invalid user name or password.");
        }
        return success("", new JSONObject().put("cashback_link", data.getString("cashbackUrl") + "?member=" + member.getString("genId")));
    }

    private JSONObject memberByGenId(String genId) throws JSONException {
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).getString("genId").equals(genId)) return members.getJSONObject(i);
        }
        return null;
    }

    /** The member with this user name and password, or null. */
    JSONObject member(String username, String password) throws JSONException {
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (member.getString("username").equals(username) && member.getString("password").equals(password)) return member;
        }
        return null;
    }

    static JSONObject success(String message, JSONObject payload) throws JSONException {
        JSONObject reply = new JSONObject().put("success", true).put("message", message);
        return payload == null ? reply : reply.put("data", payload);
    }

    static JSONObject failure(String message) {
        try {
            return new JSONObject().put("success", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One page (limit, offset) of the items under the data file's key whose name or description
     * holds every key word; a product's image path becomes a URL on this server.
     */
    private JSONObject search(JSONObject request, String key) throws JSONException {
        String keyWords = request.optString("key_words").trim().toLowerCase();
        if (keyWords.isEmpty()) return failure("Please type something to search for.");
        int limit = request.optInt("limit", 10), offset = request.optInt("offset", 0), found = 0;
        JSONArray items = data.getJSONArray(key), page = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            JSONObject info = item.optJSONObject(item.has("product_info") ? "product_info"
                    : item.has("customer_module") ? "customer_module" : "customer_submodule");
            String text = (info.optString("pd_name") + " " + info.optString("pd_description") + " " + info.optString("Module_Name")).toLowerCase();
            boolean matches = true;
            for (String word : keyWords.split("\\s+")) matches &= text.contains(word);
            if (!matches || found++ < offset || page.length() >= limit) continue;
            if (info.optString("pd_image").startsWith("/")) info.put("pd_image", url().replace("/api", "") + info.getString("pd_image"));
            page.put(item);
        }
        return success("", null).put("data", page);
    }

    /** GET /images/NAME: the PNG of that name in stubs/server/images, or 404. */
    private void image(HttpExchange exchange) throws IOException {
        java.nio.file.Path file = Paths.get("stubs/server/images", Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
