/*
 * Posts one latitude/longitude pair per updateLocation call to the server, tagged with the id
 * AppConstants.getGenId returns for the held context.
 */
package sdk.core.app.location.update.handler;

import android.content.Context;
import android.util.Log;

import app.core.common.AppConstants;
import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the member's location fixes to the server.
 */
public class LocationHandler {

    public final Context context;

    public LocationHandler(Context context) {
        this.context = context;
    }

    /**
     * Posts one fix in the background, without a loader; the reply is only logged.
     */
    public void updateLocation(String latitude, String longitude) {
        JSONObject params = new JSONObject();
        try {
            params.put("action", "updateLocation");
            // The id is looked up again on each call, not cached in this object.
            params.put("genId", AppConstants.getGenId(context));
            params.put("latitude", latitude);
            params.put("longitude", longitude);
        } catch (JSONException e) {
            // After a failed put the trace is printed, and the request is still sent with the keys
            // added so far.
            e.printStackTrace();
        }
        new ApiClient(context).sendRequest(params, false, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) {
                Log.d("LocationHandler", "location update " + status + " " + response);
            }
        });
    }
}
