// Stand-in for Play Services' GooglePlayServicesUtil: the device here has no Google Play services
// app, so the check answers SERVICE_MISSING unless a test's own call sets another status. Whether a
// status is recoverable is the real library's answer.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GooglePlayServicesUtil {

    private static int status = ConnectionResult.SERVICE_MISSING;

    private GooglePlayServicesUtil() {
    }

    /** For tests: the status the check answers from now on. */
    public static void setStatus(int status) {
        GooglePlayServicesUtil.status = status;
    }

    public static int isGooglePlayServicesAvailable(android.content.Context context) {
        return status;
    }

    public static boolean isUserRecoverableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    /** The dialog that tells the user to get or repair Google Play services. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("This app needs Google Play services, which are not available on this device ("
                        + new ConnectionResult(errorCode) + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
