package com.mobile.bnperks.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Receives instance token refreshes for Firebase messaging.
 */
public class PushNotificationInstance extends FirebaseInstanceIdService {

    public static String logTag = "NotificationInstance";

    public PushNotificationInstance() {
        super();
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The token itself is not written to the log
        Log.d(logTag, "Refreshed token: " + (refreshedToken != null ? "received" : "null"));

    }
}
