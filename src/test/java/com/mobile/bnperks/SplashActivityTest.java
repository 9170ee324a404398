/*
 * Starts the splash screen in Robolectric and checks which activity it starts next: the guest
 * screen when no genId is stored, the home otherwise. The package model the home reads comes from
 * the stored packageObject unless module_fallback_new is set, in which case it comes from the raw
 * config. The last test checks that the config fetched from the server at start is saved and that
 * getSharedInstance reads it back after the cached instance is cleared.
 */
package com.mobile.bnperks;

import android.content.Context;
import android.content.Intent;

import app.booking.config.ConfigUrlInfo;
import app.core.common.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends ServerTestCase {

    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity returns the intent the splash started during setup, without
        // running that activity.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void noSessionOpensGuestScreen() {
        Intent next = launch();
        assertEquals(GuestActivity.class.getName(), next.getComponent().getClassName());
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class, next).setup().get();
        // A plain launch from the splash leaves isUrlscheme false.
        assertFalse(guest.isUrlscheme);
    }

    @Test
    public void storedSessionOpensHomeWithStoredPackage() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("genId", "g1")
                .putString("packageObject", "{\"show_identity_theft_screen\":true}")
                .putBoolean("module_fallback_new", false).commit();
        Intent next = launch();
        assertEquals(IndexMenuController.class.getName(), next.getComponent().getClassName());
        // With fallback off, the flag comes from the stored packageObject, which sets it true.
        assertTrue(IndexMenuController.packageDataModel.isShowIdentityTheftScreen());
    }

    @Test
    public void fallbackFlagTakesPackageFromRawConfig() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("genId", "g1")
                .putString("packageObject", "{\"show_identity_theft_screen\":true}")
                .putBoolean("module_fallback_new", true).commit();
        // Clearing the static first shows that the model comes from this launch, not from an
        // earlier test.
        IndexMenuController.packageDataModel = null;
        launch();
        // With fallback on, the stored JSON is not used, and the raw config gives false.
        assertFalse(IndexMenuController.packageDataModel.isShowIdentityTheftScreen());
    }

    @Test
    public void configIsFetchedAtStartAndReadBackAfterRestart() throws Exception {
        ConfigUrlInfo.sharedInstance = null;
        launch();
        // The config is fetched from the server asynchronously, so the test waits until the shared
        // instance is set.
        waitUntil(() -> ConfigUrlInfo.sharedInstance != null);
        // Clearing the instance again makes getSharedInstance rebuild it from what the first fetch
        // stored, as after a restart.
        ConfigUrlInfo.sharedInstance = null;
        ConfigUrlInfo info = ConfigUrlInfo.getSharedInstance(RuntimeEnvironment.getApplication());
        assertEquals(3.0, info.syncVersion, 0);
        assertEquals("http://127.0.0.1/hear-in.html", info.hearInInfo.hearInUrl);
    }
}
