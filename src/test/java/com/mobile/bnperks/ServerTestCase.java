package com.mobile.bnperks;

import android.os.Looper;

import app.core.common.AppConstants;
import app.util.ApplicationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs a test against the server stand-in, on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        AppConstants.APP_URL = server.url();
    }

    @After
    public void stopServer() {
        // a loader left open belongs to this test's looper: the next test must not dismiss it
        ApplicationUtils.dismissProgressDialog();
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on it), for at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
