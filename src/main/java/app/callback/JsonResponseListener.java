/*
 * Listener receiving a success flag and a JSONObject through onJsonResponse.
 */
package app.callback;

import org.json.JSONObject;

public interface JsonResponseListener {

    void onJsonResponse(boolean success, JSONObject json);
}
