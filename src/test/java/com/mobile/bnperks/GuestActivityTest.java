/*
 * Robolectric tests that drive the guest sign-in screen and the launch-link path against the test
 * server inherited from ServerTestCase. Each test builds the activity, acts on it, then waits with
 * waitUntil for the asynchronous reply. It then checks the reply's effects: the next started
 * activity, the stored genId preference, the dialog text, or the sessions the server recorded.
 * signIn is the shared entry point for the sign-in tests, and it builds a fresh activity on every
 * call.
 */
package com.mobile.bnperks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import app.core.common.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuestActivityTest extends ServerTestCase {

    /**
     * Builds a new, resumed GuestActivity on every call, fills both fields and clicks sign in. The
     * reply arrives later, so callers must wait before checking its result.
     */
    private GuestActivity signIn(String userName, String password) {
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
        ((EditText) guest.findViewById(R.id.user_name)).setText(userName);
        ((EditText) guest.findViewById(R.id.password)).setText(password);
        guest.findViewById(R.id.sign_in).performClick();
        return guest;
    }

    @Test
    public void memberSignsInAndReachesHome() throws Exception {
        GuestActivity guest = signIn("jane.doe", "perks2026");
        // On success the sign-in screen finishes itself, so waiting for isFinishing ensures the
        // next activity has already been started before it is read.
        waitUntil(guest::isFinishing);
        Intent next = shadowOf(guest).getNextStartedActivity();
        assertEquals(IndexMenuController.class.getName(), next.getComponent().getClassName());
        // The genId is saved into the app's private preferences from the server's answer for this
        // account.
        assertEquals("G1001", RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString("genId", ""));
        assertTrue(IndexMenuController.packageDataModel.isShowIdentityTheftScreen());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        GuestActivity guest = signIn("jane.doe", "wrong");
        // The refusal text comes from the server and is shown in a dialog; staying on the screen
        // means no activity was started.
        waitUntil(() -> "Invalid user name or password.".equals(dialogMessage()));
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        GuestActivity guest = signIn("jane.doe", "");
        // Empty fields are refused locally with a "Required" error on the field.
        assertEquals("Required", ((EditText) guest.findViewById(R.id.password)).getError().toString());
        // A user name of a single space is refused the same way as an empty one.
        guest = signIn(" ", "perks2026");
        assertEquals("Required", ((EditText) guest.findViewById(R.id.user_name)).getError().toString());
        // No loader dialog means no request was ever sent.
        assertNull("no request, so no loader", ShadowDialog.getLatestDialog());
    }

    @Test
    public void launchLinkStartsSessionAndShowsTokenMessage() throws Exception {
        // The splash screen reads this link and forwards it with the isUrlscheme flag set.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bnperks://open?token=verify-7f3a"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isUrlscheme", false));
        // The forwarded intent launches the guest screen, which sends the token to the server.
        Robolectric.buildActivity(GuestActivity.class, next).setup();
        waitUntil(() -> "Your e-mail address is verified.".equals(dialogMessage()));
        // The dialog title is a framework view, so its id is looked up in the android package by
        // name.
        assertEquals("Verify e-mail", ((TextView) ShadowDialog.getLatestDialog().findViewById(
                RuntimeEnvironment.getApplication().getResources().getIdentifier("alertTitle", "id", "android"))).getText().toString());
        waitUntil(() -> server.sessions.size() == 1);
        // The default of true makes the assertion fail if the recorded session lacks the flag.
        assertEquals(false, server.sessions.get(0).optBoolean("isLoggedIn", true));
    }

    @Test
    public void unknownLinkTokenShowsServerRefusal() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bnperks://open?token=stale"));
        // The flag is set directly, so the splash screen is skipped.
        link.putExtra("isUrlscheme", true);
        Robolectric.buildActivity(GuestActivity.class, link).setup();
        waitUntil(() -> "This link is not valid any more.".equals(dialogMessage()));
    }
}
