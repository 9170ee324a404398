/*
 * Reads the "referrer" extra from a received broadcast, parses it as a URI and stores its host, a
 * param cut from the query and the value of the query's last key=value pair in shared AppConstants
 * fields. It then starts a ReferrerTrackingTask with them.
 */
package com.mobile.bnperks.globalController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import core.data.api.tasks.ReferrerTrackingTask;
import app.core.common.AppConstants;

public class RefferrerCatcher extends BroadcastReceiver {
    public static String referrer = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Cleared first so a broadcast without extras leaves an empty referrer rather than the
            // previous one.
            referrer = "";
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            Log.d("Bundle", extras.toString());
            referrer = extras.getString("referrer", "");
            Uri uri = Uri.parse(referrer);
            if (uri == null) {
                return;
            }
            AppConstants.referrerHost = uri.getHost();
            String queryString = uri.getQuery();
            if (queryString == null) {
                return;
            }
            // skips a fixed 9-character prefix and reads up to the first comma
            AppConstants.referrerParam = queryString.substring(9, queryString.indexOf(','));
            // For query "abcdefghiP,k=V" the param above is "P" and the value here is "V"; with no
            // comma the substring throws and the catch logs it, leaving hasReferrer unset.
            String [] queryString2 = queryString.split(",");
            String [] lastPair = queryString2[queryString2.length-1].split("=");
            AppConstants.referrerValue = lastPair[lastPair.length-1];
            AppConstants.hasReferrer = true;
            new ReferrerTrackingTask(context, AppConstants.referrerValue, AppConstants.referrerParam, "", false, AppConstants.referrerHost).execute();
        } catch (Exception e) {
            Log.d("exception", "exception error " + e);
        }
    }
}
