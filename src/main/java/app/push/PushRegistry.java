/*
 * Serves as an ApiClient response callback for calls whose results need no handling; each of its
 * four callbacks does nothing.
 */
package app.push;

import app.core.helper.api.ApiClient;

import org.json.JSONObject;

// All responses are ignored.
public class PushRegistry
		implements ApiClient.ResponseCallback {
	@Override
	public void onSuccessJSON(Object object) {
	}

	@Override
	public void onSuccess(String response) {
	}

	@Override
	public void onFailure(int code, JSONObject jSONObject) {
	}

	@Override
	public void onError(String message) {
	}
}
