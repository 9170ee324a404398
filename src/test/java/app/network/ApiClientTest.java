/*
 * Runs ApiClient against the server that ServerTestCase provides. The cases are a stopped server,
 * an action the server refuses, the constructor that takes a logout callback, and cancelAll.
 * Callbacks arrive asynchronously, so each one writes into an atomic holder and waitUntil polls
 * that holder before the asserts.
 */
package app.network;

import android.app.Activity;

import app.core.common.AppConstants;

import com.mobile.bnperks.ServerTestCase;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ApiClientTest extends ServerTestCase {

    /**
     * One set-up Activity serves as the context for every client in the class.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void unreachableServerGivesFalseAndNull() throws Exception {
        server.stop();
        // Stays null until the callback runs, which is the condition waitUntil polls for.
        final AtomicReference<Boolean> status = new AtomicReference<>();
        final AtomicBoolean bodyNull = new AtomicBoolean();
        new ApiClient(activity).sendRequest(new JSONObject().put("action", "configURLInfo"), false, (ok, response) -> {
            bodyNull.set(response == null);
            status.set(ok);
        });
        waitUntil(() -> status.get() != null);
        assertFalse(status.get());
        assertTrue(bodyNull.get());
    }

    @Test
    public void refusalKeepsBodyAndCallbackErrorIsCaught() throws Exception {
        final AtomicReference<JSONObject> reply = new AtomicReference<>();
        new ApiClient(activity).sendRequest(new JSONObject().put("action", "nothing"), true, (ok, response) -> {
            // The reply is stored before the call that can throw, so waitUntil still ends when
            // getJSONObject finds no data object in the refusal.
            reply.set(response);
            response.getJSONObject("data");
        });
        waitUntil(() -> reply.get() != null);
        assertEquals("Unknown action: nothing", reply.get().getString("message"));
    }

    @Test
    public void logoutCallbackGetsReplyAndCancelledCallsAreDropped() throws Exception {
        final AtomicReference<JSONObject> reply = new AtomicReference<>();
        // The two-argument sendRequest here gets its reply through reply::set, the callback given
        // to this constructor.
        new ApiClient(reply::set, activity, activity).sendRequest(new JSONObject().put("action", "configURLInfo"), false);
        waitUntil(() -> reply.get() != null);
        assertTrue(reply.get().getBoolean("success"));

        final AtomicBoolean called = new AtomicBoolean();
        ApiClient client = new ApiClient(activity);
        client.sendRequest(new JSONObject().put("action", "configURLInfo"), false, (ok, response) -> called.set(true));
        // cancelAll runs straight after the send, so the callback must never run even though the
        // call completes.
        client.cancelAll();
        // the client lets go of a call when its outcome has been handled on the main looper
        List<?> running = ReflectionHelpers.getField(client, "calls");
        waitUntil(running::isEmpty);
        assertFalse(called.get());
    }
}
