package app.forms;

import android.app.Activity;
import android.util.Log;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates a deep link token with the backend and informs the caller with the result.
 */
public class DeepLinkValidator {

    //region Interfaces

    /**
     * It's the callback for handling the result of Deep Link token validation
     */
    public interface ValidationCallback {
        void onResult(Boolean success, String message, TokenType tokenType);
    }

    //endregion

    //region Enums

    public enum TokenType {
        UNDEFINED,
        NEW_MEMBERSHIP_TOKEN,
        RESET_PASSWORD_TOKEN,
        SET_PASSWORD_TOKEN,
        VERIFY_EMAIL_TOKEN
    }

    //endregion

    //region Members

    public String token;

    public Activity activity;

    //endregion

    //region Constructor

    /**
     * Initializes the instance with activity context and the deep link token
     *
     * @param _activity the activity context
     * @param _token    the Deep Link Token
     */
    public DeepLinkValidator(Activity _activity, String _token) {
        activity = _activity;
        token = _token;
    }

    //endregion

    //region Public Methods

    /**
     * Calls backend to validate the token initialized in the instance
     *
     * @param callback called once validation process is completed
     */
    public void validateToken(final ValidationCallback callback) {
        new ApiClient(activity).sendRequest(buildTokenRequest(), false, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean success, JSONObject response) {
                Log.d("link#univ", "response of json   " + success + "    " + response);
                processResponse(success, response, callback);
            }
        });
    }

    //endregion

    //region Private Methods

    /**
     * Processing the server response of Token validation
     *
     * @param success  the response flag of server; true if the request was successful
     * @param response the JSON response that comes in the response
     * @param callback the callback that get executed after processing the token validation
     */
    public final void processResponse(boolean success, JSONObject response, ValidationCallback callback) {
        // A transport failure reports an empty message and UNDEFINED, so callers cannot tell it
        // apart from an empty server message.
        if (!success) {
            callback.onResult(false, "", TokenType.UNDEFINED);
            return;
        }

        if (response == null) {
            callback.onResult(false, "", TokenType.UNDEFINED);
            Log.d("link#univ", " linkType for deep linking    ");
            return;
        }

        // The server message is passed on in every later outcome, failed ones included.
        String message = response.optString("message", "");

        // A missing success flag counts as failure.
        Boolean resultState = response.optBoolean("success", false);

        if (!resultState) {
            callback.onResult(false, message, TokenType.UNDEFINED);
            return;
        }

        JSONObject dataPack = response.optJSONObject("data");

        if (dataPack == null) {
            callback.onResult(false, message, TokenType.UNDEFINED);
            return;
        }

        // tokenType is used as an index into TokenType, so the enum order must match the server
        // codes. A missing value defaults to 0, which is UNDEFINED.
        int linkType = dataPack.optInt("tokenType", 0);
        Log.d("link#univ", " linkType for deep linking    ");
        // Codes at or beyond the number of constants, 5 here, are reported as failure rather than
        // mapped.
        if (TokenType.values().length <= linkType) {
            Log.d("link#univ", " linkType for deep linking    " + linkType + "       " + TokenType.values().length);
            callback.onResult(false, message, TokenType.UNDEFINED);
            return;
        }
        callback.onResult(true, message, TokenType.values()[linkType]);


    }

    /**
     * Constructs the request JSON for validating the token with the backend
     *
     * @return the JSON request object
     */
    public final JSONObject buildTokenRequest() {
        // If a put fails the exception is dropped, and the request goes out with whatever was
        // added before it.
        JSONObject request = new JSONObject();
        try {
            request.put("action", "tokenValidator");
            request.put("token", token);
        } catch (JSONException e) {
            /*empty*/
        }
        return request;
    }

    //endregion
}
