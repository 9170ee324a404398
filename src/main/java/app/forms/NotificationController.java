/*
 * Sends mark-as-read requests for notifications or push messages through ApiClient, and reports
 * the server's success flag to an IndexMenuController as a visibility change. Each mark call
 * builds a JSON body with an action and an id, then sends it with this object as the
 * LogoutCallback, whose onResponse receives the reply. Both send paths cast the context to
 * Activity, so it must be one.
 */
package app.forms;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.network.ApiClient;
import app.callback.VisibilityListener;

import com.mobile.bnperks.IndexMenuController;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationController implements ApiClient.LogoutCallback {

    public Context context;
    public VisibilityListener listener;
    public IndexMenuController menuController = null;

    public NotificationController(Context context) {
        this.context = context;
    }

    public NotificationController(Context context,  IndexMenuController menuController) {
        this.context = context;
        this.menuController = menuController;
    }

    /**
     * Writes into the given object and returns it. Reusing one object for both helpers overwrites
     * "action". A JSONException is only logged, and any keys already set stay in place.
     */
    public final JSONObject addNotificationId(JSONObject parent, String notificationId) {
        try {
            parent.put("action", "markNotificationAsRead");
            parent.put("notificationId",notificationId);
        } catch (JSONException jsE) {
            Log.d("error", "caught exception in setProfileInfoInSameReference in profileController " + jsE);
        }
        return parent;
    }

    /**
     * Uses the same pattern as addNotificationId, with the action markPushAsRead and the key
     * pushId.
     */
    public final JSONObject addPushId(JSONObject parent, String pushId) {
        try {
            parent.put("action", "markPushAsRead");
            parent.put("pushId", pushId);
            Log.e("#count","set push as mark : "+pushId);
        } catch (JSONException jsE) {
            Log.d("error", "caught exception in setProfileInfoInSameReference in profileController " + jsE);
        }
        return parent;
    }

    public void markNotificationAsRead(String id){
        JSONObject jsonObject = new JSONObject();
        addNotificationId(jsonObject, id);
        // A context that is not an Activity throws ClassCastException here.
        ApiClient apiClient = new ApiClient(this, context, (Activity) context);
        apiClient.sendRequest(jsonObject,false);
    }

    public void markPushAsRead(String id){
        JSONObject jsonObject = new JSONObject();
        addPushId(jsonObject, id);
        ApiClient apiClient = new ApiClient(this, context, (Activity) context);
        apiClient.sendRequest(jsonObject,false);
    }


    @Override
    public void onResponse(JSONObject json) {

        Log.e("#count"," response is : +++++++++++++++++++++++++++"+json);
        // A missing success key counts as false.
        boolean success = json.optBoolean("success",false);

        // The listener is reset from menuController on each response. With the one-argument
        // constructor it stays null, so the result is dropped.
        listener = menuController;


        // The flag is passed straight through. For example, {"success":true} calls
        // onVisibilityChanged(true), and an error reply calls it with false.
        if (success){
            if (listener != null){
                listener.onVisibilityChanged(true);
            }
        }else{
            if (listener != null){
                listener.onVisibilityChanged(false);
            }

        }


    }


}
