/*
 * Declares a callback with four outcomes: parsed JSON, raw string, failure status with body, or
 * error text.
 */
package app.core.helper.api;

import org.json.JSONObject;

/**
 * Holds the push registry's reply callback.
 */
public class ApiClient {

    public interface ResponseCallback {
        void onSuccessJSON(Object response);
        void onSuccess(String response);
        void onFailure(int statusCode, JSONObject response);
        void onError(String error);
    }
}
