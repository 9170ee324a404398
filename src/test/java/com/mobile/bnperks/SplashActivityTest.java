package com.mobile.bnperks;

import android.content.Context;
import android.content.Intent;

import app.core.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void noSessionOpensGuestScreen() {
        Intent next = launch();
        assertEquals(GuestActivity.class.getName(), next.getComponent().getClassName());
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class, next).setup().get();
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
        assertTrue(IndexMenuController.packageDataModel.isShowIdentityTheftScreen());
        Robolectric.buildActivity(IndexMenuController.class, next).setup();
    }

    @Test
    public void fallbackFlagTakesPackageFromRawConfig() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("genId", "g1")
                .putString("packageObject", "{\"show_identity_theft_screen\":true}")
                .putBoolean("module_fallback_new", true).commit();
        launch();
        assertFalse(IndexMenuController.packageDataModel.isShowIdentityTheftScreen());
    }
}
