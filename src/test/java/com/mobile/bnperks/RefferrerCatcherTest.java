/*
 * Sends the Play Store install-referrer broadcast to the app's own package and checks that the app
 * sets its referrer flag and reports the referrer's host, parameter and value to the test server.
 */
package com.mobile.bnperks;

import android.content.Intent;

import app.core.common.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RefferrerCatcherTest extends ServerTestCase {

    @Test
    public void installReferrerBroadcastIsParsedAndReported() throws Exception {
        Intent broadcast = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", "http://partner.example/install?referrer=spring,utm_code=42");
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        // The broadcast is handled on the main looper and the report is sent asynchronously, so
        // waitUntil must run the looper before any field is read.
        waitUntil(() -> server.referrers.size() == 1);
        assertTrue(AppConstants.hasReferrer);
        // From the referrer extra, the host becomes referrerHost, the word after referrer=
        // (spring) becomes referrerParam, and the number after utm_code= (42) becomes
        // referrerValue.
        assertEquals("partner.example", server.referrers.get(0).getString("referrerHost"));
        assertEquals("spring", server.referrers.get(0).getString("referrerParam"));
        assertEquals("42", server.referrers.get(0).getString("referrerValue"));
    }
}
