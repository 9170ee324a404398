/*
 * Parses a JSON string with the static parse, returning null rather than throwing when the text is
 * not a valid JSON object; the result is a plain JSONObject, not this subclass.
 */
package app.json;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @access For loading the values from JSON object
 */
public class SafeJSONObject extends JSONObject {

    public static JSONObject parse(String data) {
        Log.d("#config", "ExtendedJSONObject jsonInstance() is called");
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            Log.d("#config", "json is not null");
        } catch (JSONException e) {
            Log.e("#config", "json is null");
            jsonObject = null;
        }
        return jsonObject;
    }
}
