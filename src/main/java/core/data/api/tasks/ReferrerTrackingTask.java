/*
 * Packs the referrer host, parameter and value with the generated id into one trackReferrer JSON
 * request and sends it through ApiClient, showing a loader only if the constructor asked for one.
 * All inputs are fixed at construction; execute builds the request, sends it, and only logs the
 * reply.
 */
package core.data.api.tasks;

import android.content.Context;
import android.util.Log;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the install referrer, as RefferrerCatcher parsed it, to the server.
 */
public class ReferrerTrackingTask {
    private final Context context;
    private final String referrerValue, referrerParam, genId, referrerHost;
    private final boolean showLoader;

    public ReferrerTrackingTask(Context context, String referrerValue, String referrerParam, String genId, boolean showLoader, String referrerHost) {
        this.context = context;
        this.referrerValue = referrerValue;
        this.referrerParam = referrerParam;
        this.genId = genId;
        this.showLoader = showLoader;
        this.referrerHost = referrerHost;
    }

    public void execute() {
        JSONObject request = new JSONObject();
        try {
            request.put("action", "trackReferrer");
            request.put("referrerHost", referrerHost);
            request.put("referrerParam", referrerParam);
            request.put("referrerValue", referrerValue);
            request.put("genId", genId);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever keys were
            // added before it.
            Log.d("ReferrerTrackingTask", "exception in execute() " + e);
        }
        new ApiClient(context).sendRequest(request, showLoader, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) {
                // Status and reply go to the debug log only; nothing reaches the caller.
                Log.d("ReferrerTrackingTask", "referrer reported: " + status + " " + response);
            }
        });
    }
}
