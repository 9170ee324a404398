package app.client.main.util;

import android.content.Context;
import android.util.Log;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the session on the server for a launch from a link. The request goes to the url that
 * ApiClient posts to, AppConstants.APP_URL, which is the url the callers pass.
 */
public class SessionTask {
    private final Context context;
    private final String key, genId, source;
    private final boolean isLoggedIn;

    /**
     * url is not stored; the request always goes to AppConstants.APP_URL.
     */
    public SessionTask(Context context, String url, String key, String genId, boolean isLoggedIn, String source) {
        this.context = context;
        this.key = key;
        this.genId = genId;
        this.isLoggedIn = isLoggedIn;
        this.source = source;
    }

    public void execute() {
        JSONObject request = new JSONObject();
        // A null key, genId or source leaves that field out, since put with a null value removes
        // the name.
        try {
            request.put("action", "startSession");
            request.put("appKey", key);
            request.put("genId", genId);
            request.put("isLoggedIn", isLoggedIn);
            request.put("source", source);
        } catch (JSONException e) {
            Log.d("SessionTask", "exception in execute() " + e);
        }
        // The reply is only logged; a failed start leaves no trace but the log.
        new ApiClient(context).sendRequest(request, false, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) {
                Log.d("SessionTask", "session started: " + status + " " + response);
            }
        });
    }
}
