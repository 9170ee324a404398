/*
 * Listener receiving a success flag and a JSONObject through onJsonResult.
 */
package app.callback;

import org.json.JSONObject;

public interface JsonResultListener {

    void onJsonResult(boolean success, JSONObject json);
}
