/*
 * Every sendRequest overload ends in the four-argument one. It shows the loader when asked, posts
 * the JSON to APP_URL through the shared OkHttp client, records the call in calls, and enqueues
 * it. Both the failure and the reply path go through deliver, which moves to the main thread,
 * drops the call from calls, dismisses the loader, and calls the callback unless the call was
 * cancelled. cancelAll cancels whatever is still in calls, so those callbacks are skipped.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.common.AppConstants;
import app.util.ApplicationUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON request to the app's server (AppConstants.APP_URL) and hands the reply to the
 * caller on the main thread.
 */
public class ApiClient {

    /**
     * status is false when the call or the reply failed; response is the parsed body, or null.
     */
    public interface ResponseCallback {
        void onResponse(boolean status, JSONObject response) throws JSONException;
    }

    /**
     * Receives the replies to sendRequest(JSONObject, boolean); null when the call failed.
     */
    public interface LogoutCallback {
        void onResponse(JSONObject response);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for every instance, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Replies are handed over on the main thread, where the callbacks can touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private LogoutCallback logoutCallback;
    private final List<Call> calls = new ArrayList<>();

    public ApiClient(Activity activity) {
        this.activity = activity;
    }

    public ApiClient(Context context) {
        // A context that is not an Activity leaves activity null, and no loader is ever shown.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    public ApiClient(LogoutCallback logoutCallback, Context context, Activity activity) {
        this.logoutCallback = logoutCallback;
        this.activity = activity;
    }

    /**
     * The reply goes to the LogoutCallback given to the constructor.
     */
    public void sendRequest(JSONObject request, boolean showLoader) {
        // The status is not passed on: a failed call reaches the LogoutCallback as a null
        // response.
        sendRequest(request, showLoader, false, new ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) {
                logoutCallback.onResponse(response);
            }
        });
    }

    public void sendRequest(JSONObject request, boolean showLoader, ResponseCallback callback) {
        sendRequest(request, showLoader, false, callback);
    }

    /**
     * @param showLoader shows a progress loader over the activity while the call runs
     * @param keepLoader not read: the loader is dismissed with every reply
     */
    public void sendRequest(JSONObject request, final boolean showLoader, boolean keepLoader, final ResponseCallback callback) {
        // The loader needs an activity; without one the call runs without it.
        if (showLoader && activity != null) {
            ApplicationUtils.showProgressDialog(activity, "Please wait...");
        }
        Log.d("ApiClient", "request: " + request);
        // APP_URL is read at each request, so a change to it affects later requests only.
        Request httpRequest = new Request.Builder().url(AppConstants.APP_URL)
                .post(RequestBody.create(JSON, request.toString())).build();
        final Call call = client.newCall(httpRequest);
        // The list is locked because cancelAll and deliver reach it from other threads.
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.e("ApiClient", "call failed: " + e);
                // A failed call reaches the callback with status false and a null body.
                deliver(call, showLoader, false, null, callback);
            }

            @Override
            public void onResponse(Call c, Response response) {
                JSONObject body = null;
                try {
                    // A body that is not JSON is logged and leaves body null.
                    body = new JSONObject(response.body().string());
                } catch (IOException | JSONException e) {
                    Log.e("ApiClient", "bad reply: " + e);
                } finally {
                    // The response is closed even when reading or parsing fails, releasing its
                    // connection.
                    response.close();
                }
                // status needs both a success HTTP code and a parsed body: a 404 with a JSON body
                // arrives as false with that body.
                deliver(call, showLoader, response.isSuccessful() && body != null, body, callback);
            }
        });
    }

    private void deliver(final Call call, final boolean showLoader, final boolean status, final JSONObject body, final ResponseCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (calls) {
                    // The call leaves the list before the cancel check, so cancelled calls are
                    // removed too.
                    calls.remove(call);
                }
                // The loader is dismissed even for a cancelled call, so it never stays on screen.
                if (showLoader && activity != null) {
                    ApplicationUtils.dismissProgressDialog();
                }
                // A cancelled call also ends in OkHttp's onFailure; this check keeps its callback
                // from running.
                if (call.isCanceled()) {
                    return;
                }
                try {
                    callback.onResponse(status, body);
                } catch (JSONException e) {
                    // A JSONException from the callback is logged and not passed further.
                    Log.e("ApiClient", "callback failed on the reply: " + e);
                }
            }
        });
    }

    /**
     * Cancels the calls still running; their callbacks are not called.
     */
    public void cancelAll() {
        synchronized (calls) {
            // Cancelling does not remove the calls; each is removed later when deliver runs for
            // it.
            for (Call call : calls) {
                call.cancel();
            }
        }
    }
}
