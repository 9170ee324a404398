// Stand-in for the app's server, which cannot be had here: one POST endpoint on 127.0.0.1 that
// reads the JSON body's "action" and answers from state held in memory, loaded from
// stubs/server/data.json. Sign-in is a plain stand-in for a sign-in service: it accepts the
// members of the data file and refuses everyone else. Payment is a plain stand-in for a billing
// service: it answers unpaid unless a test has called setPaid(true).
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppServer {

    private final HttpServer http;
    private final JSONObject data;
    /** The session starts and referrer reports received, in order. */
    public final List<JSONObject> sessions = new ArrayList<>(), referrers = new ArrayList<>();
    /** The payment requests received, in order. */
    public final List<JSONObject> payments = new ArrayList<>();
    /** The location fixes members sent, in order. */
    public final List<JSONObject> locations = new ArrayList<>();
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
            case "fetchNotifications":
                return memberList("notifications", request.optString("genId"));
            case "markNotificationAsRead":
                return markRead("notificationId", request.optString("notificationId"), "0");
            case "markPushAsRead":
                return markRead("pushId", request.optString("pushId"), "1");
            case "fetchOrders":
                return memberList("orders", request.optString("genId"));
            case "changePassword":
                return changePassword(request);
            case "updateLocation":
                return updateLocation(request);
            case "partnersNear":
                return partnersNear(request);
            case "fetchProfileInfo":
                return fetchProfileInfo();
            case "family_member_addition":
                return addFamilyMembers(request);
            case "fetchSavings":
                return fetchSavings(request);
            case "deleteSaving":
                return deleteSaving(request);
            case "fetchPromotionalOffers":
                return memberByGenId(request.optString("genId")) == null ? failure("Please sign in again.")
                        : success("", new JSONObject().put("offers", data.getJSONArray("promotionalOffers")));
            case "addCartCoupon":
                return addCartCoupon(request.optString("couponId"));
            case "removeCartCoupon":
                return removeCartCoupon(request.optString("couponId"));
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
        signedIn = member;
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
        return success("", withSettings(member.getJSONObject("profile")));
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
    private JSONObject member(String username, String password) throws JSONException {
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (member.getString("username").equals(username) && member.getString("password").equals(password)) return member;
        }
        return null;
    }

    private static JSONObject success(String message, JSONObject payload) throws JSONException {
        JSONObject reply = new JSONObject().put("success", true).put("message", message);
        return payload == null ? reply : reply.put("data", payload);
    }

    private static JSONObject failure(String message) {
        try {
            return new JSONObject().put("success", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The flat profile checkout reads, plus basicInfo and notificationSettingInfo as the profile screen reads them. */
    private JSONObject withSettings(JSONObject profile) throws JSONException {
        return new JSONObject(profile.toString()).put("basicInfo", profile)
                .put("notificationSettingInfo", data.getJSONObject("notificationSettings").getJSONObject(profile.getString("genId")));
    }

    /** The entries of the data file's list under this key that belong to the member, in order. */
    private JSONObject memberList(String key, String genId) throws JSONException {
        if (memberByGenId(genId) == null) return failure("Please sign in again.");
        JSONArray all = data.getJSONArray(key), list = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("genId").equals(genId)) list.put(all.getJSONObject(i));
        }
        return success("", new JSONObject().put(key, list));
    }

    /** Marks read the notification of this delivery type ("0" notification, "1" push) with this id. */
    private JSONObject markRead(String idKey, String id, String deliveryType) throws JSONException {
        JSONArray all = data.getJSONArray("notifications");
        for (int i = 0; i < all.length(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (!id.isEmpty() && entry.getString(idKey).equals(id) && entry.getString("deliveryType").equals(deliveryType)) {
                entry.put("isRead", true);
                return success("", null);
            }
        }
        return failure("This notification does not exist.");
    }

    private JSONObject changePassword(JSONObject request) throws JSONException {
        JSONObject member = memberByGenId(request.optString("genId"));
        if (member == null) return failure("Please sign in again.");
        if (!member.getString("password").equals(request.optString("oldPassword"))) return failure("The current password is not correct.");
        String password = request.optString("newPassword");
        if (password.length() < 6) return failure("The new password needs at least 6 characters.");
        member.put("password", password);
        return success("Your password has been changed.", null);
    }

    private JSONObject updateLocation(JSONObject request) throws JSONException {
        if (memberByGenId(request.optString("genId")) == null) return failure("Please sign in again.");
        double latitude = request.optDouble("latitude"), longitude = request.optDouble("longitude");
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) return failure("The location is not valid.");
        locations.add(new JSONObject().put("genId", request.getString("genId")).put("latitude", latitude).put("longitude", longitude));
        return success("Location updated", null);
    }

    /** The partner locations of the data file within its radius of the member, nearest first, distance in miles. */
    private JSONObject partnersNear(JSONObject request) throws JSONException {
        if (memberByGenId(request.optString("genId")) == null) return failure("Please sign in again.");
        double latitude = request.optDouble("latitude"), longitude = request.optDouble("longitude");
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) return failure("Your location is not known.");
        double radius = data.getDouble("partnersRadiusMiles");
        JSONArray all = data.getJSONArray("partners");
        List<JSONObject> near = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject partner = all.getJSONObject(i);
            double miles = miles(latitude, longitude, partner.getDouble("latitude"), partner.getDouble("longitude"));
            if (miles <= radius) {
                near.add(new JSONObject(partner.toString()).put("distance", String.format(Locale.US, "%.3f", miles)));
            }
        }
        if (near.isEmpty()) return failure("No partners within " + (int) radius + " miles of you.");
        near.sort((a, b) -> Double.compare(Double.parseDouble(a.optString("distance")), Double.parseDouble(b.optString("distance"))));
        return success("", new JSONObject().put("partners", new JSONArray(near)));
    }

    /** The great-circle distance in miles. */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(a));
    }

    /** The member of the last sign-in: the app sends no member id with the family requests. */
    private JSONObject signedIn;
    /** The family_member_addition requests received, in order. */
    public final List<JSONObject> familyRequests = new ArrayList<>();

    private JSONObject fetchProfileInfo() throws JSONException {
        if (signedIn == null) return failure("Please sign in again.");
        return success("", new JSONObject().put("basicInfo", signedIn.getJSONObject("profile")));
    }

    /** Stores the named family members with the signed-in member ("familyMembers"). */
    private JSONObject addFamilyMembers(JSONObject request) throws JSONException {
        familyRequests.add(request);
        if (signedIn == null) return failure("Please sign in again.");
        JSONObject form = request.optJSONObject("data");
        if (form == null) return failure("Bad request: no form data.");
        JSONArray added = new JSONArray();
        List<String> names = new ArrayList<>();
        for (String prefix : new String[]{"Family_Member_1:_", "Family_Member_2:_"}) {
            String first = form.optString(prefix + "First_Name").trim();
            if (first.isEmpty()) continue;
            JSONObject familyMember = new JSONObject();
            for (String key : new String[]{"First_Name", "LastName", "Address", "City", "State", "Zip_Code", "Phone_Number", "Cell/Business_Number", "email"}) {
                familyMember.put(key, form.optString(prefix + key));
            }
            added.put(familyMember);
            names.add(first + " " + familyMember.getString("LastName"));
        }
        if (added.length() == 0) return failure("Please name at least one family member.");
        JSONArray stored = signedIn.optJSONArray("familyMembers");
        if (stored == null) signedIn.put("familyMembers", stored = new JSONArray());
        for (int i = 0; i < added.length(); i++) stored.put(added.get(i));
        return success("Thank you, " + form.optString("First_Name") + ". " + String.join(" and ", names)
                + (added.length() == 1 ? " has" : " have") + " been added to your family membership.", null);
    }

    /** The member's savings from "offset", at most "limit" of them. */
    private JSONObject fetchSavings(JSONObject request) throws JSONException {
        String genId = request.optString("genId");
        if (memberByGenId(genId) == null) return failure("Please sign in again.");
        JSONArray all = data.getJSONObject("savings").optJSONArray(genId), page = new JSONArray();
        int offset = request.optInt("offset"), limit = request.optInt("limit", 10);
        for (int i = offset; all != null && i < all.length() && i < offset + limit; i++) page.put(all.get(i));
        return success("", new JSONObject().put("savings", page));
    }

    private JSONObject deleteSaving(JSONObject request) throws JSONException {
        JSONArray all = data.getJSONObject("savings").optJSONArray(request.optString("genId"));
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.getJSONObject(i).getString("savingsId").equals(request.optString("savingsId"))) {
                all.remove(i);
                return success("The saving was deleted.", null);
            }
        }
        return failure("This saving is not on your list.");
    }

    /** The coupon on the cart, or null: the cart's "couponId". */
    private JSONObject cartCoupon() throws JSONException {
        return coupon(data.getJSONObject("cart").optString("couponId"));
    }

    /** The coupon with this code (any case) or id, or null. */
    private JSONObject coupon(String codeOrId) throws JSONException {
        JSONArray coupons = data.getJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (coupon.getString("code").equalsIgnoreCase(codeOrId) || coupon.getString("couponId").equals(codeOrId)) return coupon;
        }
        return null;
    }

    /** A known coupon goes on the cart, with its discount on the cart's subtotal or why it does not apply. */
    private JSONObject addCartCoupon(String code) throws JSONException {
        JSONObject coupon = coupon(code);
        if (coupon == null) return failure("The coupon code " + code + " is not valid.");
        JSONObject cart = data.getJSONObject("cart").put("couponId", coupon.getString("couponId"));
        double subtotal = cart.getDouble("subtotal"), minimum = coupon.getDouble("orderMinimum");
        boolean applicable = subtotal >= minimum;
        double discount = !applicable ? 0 : coupon.getDouble("amount") > 0 ? Math.min(coupon.getDouble("amount"), subtotal)
                : Math.round(subtotal * coupon.getDouble("percent")) / 100.0;
        JSONObject result = new JSONObject().put("isApplicable", applicable).put("discountApplied", discount)
                .put("applicableMessage", applicable ? "" : String.format(Locale.US, "This coupon needs an order of $%.2f or more.", minimum))
                .put("couponInfo", coupon);
        return success("The coupon was applied.", new JSONObject().put("couponId", coupon.getString("couponId")).put("applicableCouponInfo", result));
    }

    private JSONObject removeCartCoupon(String couponId) throws JSONException {
        JSONObject coupon = cartCoupon();
        if (coupon == null || !coupon.getString("couponId").equals(couponId)) return failure("This coupon is not on your cart.");
        data.getJSONObject("cart").remove("couponId");
        return success("The coupon was removed.", null);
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
        Path file = Paths.get("stubs/server/images", Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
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
