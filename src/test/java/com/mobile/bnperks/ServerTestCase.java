package com.mobile.bnperks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.booking.config.ConfigUrlInfo;
import app.core.common.AppConstants;
import app.util.ApplicationUtils;

import com.mobile.bnperks.fragments.BillingViewControllerFragment;
import com.mobile.bnperks.fragments.MyFamilyMembershipTab;

import org.junit.After;
import org.junit.Before;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs a test against the server stand-in, on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected AppServer server;
    /** The home list, once a test opened it. */
    protected IndexMenuController home;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. APP_URL must point there before any activity is
        // built.
        server = AppServer.start(0);
        AppConstants.APP_URL = server.url();
    }

    @After
    public void stopServer() {
        // a loader left open belongs to this test's looper: the next test must not dismiss it
        ApplicationUtils.dismissProgressDialog();
        // The server stops after the loader is dismissed, so no reply reaches a closed screen.
        server.stop();
        // the app's state held in statics must not reach the next test
        BillingViewControllerFragment.session = null;
        MyFamilyMembershipTab.currentForm = null;
        MyFamilyMembershipTab.firstForm = null;
        MyFamilyMembershipTab.secondForm = null;
        AppConstants.hasReferrer = false;
        ConfigUrlInfo.sharedInstance = null;
    }

    /** Runs the main looper, its clock too, until the condition holds (replies arrive on it), for at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // There are at most 1000 rounds of 10 ms, about 10 s. Sleeping gives server threads time
        // to reply, and idleFor moves the looper clock so delayed posts run.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The condition is checked once more, so one met in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Fails when a line of the device log holds the text, such as the member's bank. */
    protected static void assertNotLogged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The failure message names the log tag and the whole line.
            assertFalse(item.tag + ": " + item.msg, item.msg.contains(text));
        }
    }

    /** Signs the member in as the session does: genId, user name and password in the preferences. */
    protected static void storeSession(String genId, String password) {
        AppConstants.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("genId", genId).putString("username", "jane.doe").putString("password", password).commit();
    }

    /** Signs the member in (unless genId is null), opens the home and the list row with this label. */
    protected Fragment open(String genId, String label) throws Exception {
        // The password "perks2026" is the one the other tests store as well.
        return open(genId, "perks2026", null, label);
    }

    /** As open(genId, label), with this password and the home started by this intent; no label opens no row. */
    protected Fragment open(String genId, String password, Intent intent, String label) throws Exception {
        if (genId != null) {
            storeSession(genId, password);
        }
        // A null intent builds the activity's default launch intent.
        home = Robolectric.buildActivity(IndexMenuController.class, intent).setup().get();
        return open(label);
    }

    /** Taps the home list's row with this label (none when null) and waits for the screen shown. */
    protected Fragment open(String label) throws Exception {
        if (label != null) {
            ListView menu = (ListView) home.findViewById(R.id.menu_list);
            // The row index is the label's place in R.array.menu_items. getChildAt uses it
            // directly, so the row must be among the laid-out children.
            int row = Arrays.asList(home.getResources().getStringArray(R.array.menu_items)).indexOf(label);
            assertTrue("no row " + label, row >= 0);
            menu.performItemClick(menu.getChildAt(row), row, row);
        }
        // The wait covers both the fragment and its view, since the screen's content is read right
        // after.
        waitUntil(() -> current() != null && current().getView() != null);
        return current();
    }

    /** The server answers only once the screen that the opening shows is left; the reply then arrives quietly. */
    protected void leaveBeforeReply(ThrowingRunnable opening) throws Throwable {
        // The reply waits for the server's lock, so the back press happens before any reply
        // arrives.
        synchronized (server) {
            opening.run();
            home.onBackPressed();
        }
        // The pause lets the server reply once the lock is free, and idling runs what the reply
        // posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen was left and nothing replaced it, so the late reply opened nothing.
        assertNull(current());
    }

    /** The screen the home shows. */
    protected Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The latest dialog's message when it is an AlertDialog showing one, else "". */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Other dialogs, such as the progress loader, give "".
        TextView message = dialog instanceof AlertDialog ? (TextView) dialog.findViewById(android.R.id.message) : null;
        return message == null ? "" : message.getText().toString();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
