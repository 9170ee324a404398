/*
 * Robolectric tests of push registration. On creation, home checks Google Play services, registers
 * for a token and stores it together with the app version. A changed version makes the stored
 * token unusable until a new one is saved. The test sets the Play services status and the tokens
 * through static setters; these statics and IndexMenuController.registrationId persist, so
 * resetDevice clears them after each test. The class does not extend ServerTestCase and uses only
 * its static waitUntil.
 */
package com.mobile.bnperks;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import app.core.common.AppConstants;
import app.push.gcm.GcmRegistrar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mobile.bnperks.services.PushNotificationInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.mobile.bnperks.ServerTestCase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @After
    public void resetDevice() {
        // Restores the statics so that no test sees another test's status or tokens.
        GooglePlayServicesUtil.setStatus(ConnectionResult.SERVICE_MISSING);
        GoogleCloudMessaging.setToken(null);
        FirebaseInstanceId.setToken(null);
        IndexMenuController.registrationId = "";
    }

    private static SharedPreferences prefs() {
        return AppConstants.getPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeRegistersOnceAVersionAndAgainAfterAVersionChange() throws Exception {
        GooglePlayServicesUtil.setStatus(ConnectionResult.SUCCESS);
        GoogleCloudMessaging.setToken("token-1");
        Robolectric.buildActivity(IndexMenuController.class).setup();
        waitUntil(() -> "token-1".equals(IndexMenuController.registrationId));
        // The token is stored together with the app version it was obtained under.
        int version = GcmRegistrar.getAppVersion(RuntimeEnvironment.getApplication());
        assertEquals("token-1", prefs().getString("reg_token", ""));
        assertEquals(version, prefs().getInt("appversion", -1));

        // the stored token of this version is reused
        GoogleCloudMessaging.setToken("token-2");
        IndexMenuController.registrationId = "";
        Robolectric.buildActivity(IndexMenuController.class).setup();
        assertEquals("token-1", IndexMenuController.registrationId);

        // after a version change the stale token is refused on every check until a new one is stored
        prefs().edit().putInt("appversion", version + 1).commit();
        GcmRegistrar registrar = new GcmRegistrar(RuntimeEnvironment.getApplication());
        assertEquals("", registrar.getRegistrationId(RuntimeEnvironment.getApplication()));
        assertEquals("", registrar.getRegistrationId(RuntimeEnvironment.getApplication()));
        // A new home then registers again and stores token-2.
        Robolectric.buildActivity(IndexMenuController.class).setup();
        waitUntil(() -> "token-2".equals(IndexMenuController.registrationId));
        assertEquals("token-2", registrar.getRegistrationId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void missingPlayServicesShowTheErrorDialogAndAnUnsupportedDeviceReportsFalse() {
        GoogleCloudMessaging.setToken("token-1");
        // Without a SUCCESS status, home shows the Play services error dialog and stores no token.
        Robolectric.buildActivity(IndexMenuController.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("", prefs().getString("reg_token", ""));

        // An error that the user cannot resolve makes the check return false and finish the
        // activity.
        GooglePlayServicesUtil.setStatus(ConnectionResult.INTERNAL_ERROR);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(new GcmRegistrar(activity).checkPlayServices(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tokenRefreshReadsTheNewToken() {
        FirebaseInstanceId.setToken("fcm-1");
        // Starting the service reads the current instance token and logs that it was received.
        Robolectric.buildService(PushNotificationInstance.class).create().startCommand(0, 1);
        assertEquals("Refreshed token: received", ShadowLog.getLogsForTag(PushNotificationInstance.logTag).get(0).msg);
    }
}
