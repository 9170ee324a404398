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
    public void e() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.b().c();
        // The token itself is not written to the log
        Log.d(logTag, "Refreshed token: " + (refreshedToken != null ? "received" : "null"));

    }
}
