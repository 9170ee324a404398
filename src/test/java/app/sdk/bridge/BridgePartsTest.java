/*
 * Checks small bridge pieces directly through their public calls. The pieces are value types and
 * parsers, activity save-state dispatch, the bitmap cache, service bookkeeping, the media router
 * bridge and the mute toggle. Each test builds its own Activity through Robolectric. The media
 * router and cast tests drive the shared MediaRouter and CastContext instances in a fixed order of
 * calls, and the asserts read the events that order produces.
 */
package app.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.widget.ImageView;

import app.sdk.session.SessionStorage;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The app/sdk/bridge parts do what their code says.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgePartsTest {

    @Test
    public void valuesFollowTheirRules() {
        // Account ids: equal by name, never printed, never empty.
        assertEquals(new AccountId("jane.doe@example.com"), new AccountId("jane.doe@example.com"));
        // Equal ids give equal hash codes, matching the equality by name.
        assertEquals(new AccountId("jane.doe@example.com").hashCode(), new AccountId("jane.doe@example.com").hashCode());
        assertNotEquals(new AccountId("jane.doe@example.com"), new AccountId("sam.lee@example.com"));
        // toString gives a fixed mask, never the name.
        assertEquals("#account#", new AccountId("jane.doe@example.com").toString());
        assertThrows(IllegalArgumentException.class, () -> new AccountId(""));

        // The SDK version is parsed from the platform's string, 0 when it is not a number.
        assertEquals(35, AndroidVersion.getSdkVersion());
        // The real SDK string is kept so the finally block can put it back; without that, later
        // tests would read the non-numeric value.
        String sdk = Build.VERSION.SDK;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", "Vanilla");
        try {
            assertEquals(0, AndroidVersion.getSdkVersion());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", sdk);
        }

        // The array builtin keeps its arguments in order and refuses special values but null and
        // undefined.
        NumberValue one = new NumberValue(1.0);
        // evaluate returns a ListValue holding all three arguments, NULL and UNDEFINED included.
        ListValue list = (ListValue) new ArrayFunction().evaluate(new EvaluationContext(), one, SpecialValue.NULL,
                SpecialValue.UNDEFINED);
        assertEquals(asList(one, SpecialValue.NULL, SpecialValue.UNDEFINED), list.getValue());
        // A SpecialValue other than NULL and UNDEFINED makes evaluate throw.
        assertThrows(IllegalArgumentException.class,
                () -> new ArrayFunction().evaluate(new EvaluationContext(), one, new SpecialValue("break")));

        // The comparator orders by the function's number, nulls last, and needs a number back.
        BuiltinFunction difference = new BuiltinFunction() {
            @Override
            public TypedValue<?> evaluate(EvaluationContext context, TypedValue<?>... args) {
                // Returns a minus b, so a negative result means the first argument sorts first;
                // the Double casts need number arguments.
                return new NumberValue((Double) args[0].getValue() - (Double) args[1].getValue());
            }
        };
        List<TypedValue<?>> values = new ArrayList<>(asList(new NumberValue(3.0), null, new NumberValue(1.0),
                new NumberValue(2.0)));
        // Tracing the sort: comparing 3 with 1 gives 2, which is positive, so 1 goes first, and
        // the null is placed after all three numbers.
        Collections.sort(values, new ExpressionComparator(new SortFunction(), new FunctionCall(difference),
                new EvaluationContext()));
        assertEquals(4, values.size());
        assertEquals(Arrays.asList(1.0, 2.0, 3.0), asList(values.get(0).getValue(), values.get(1).getValue(),
                values.get(2).getValue()));
        assertNull(values.get(3));
        // ArrayFunction returns a ListValue, not a number, so compare throws
        // IllegalStateException.
        ExpressionComparator wrongType = new ExpressionComparator(new SortFunction(), new FunctionCall(new ArrayFunction()),
                new EvaluationContext());
        assertThrows(IllegalStateException.class, () -> wrongType.compare(new NumberValue(1.0), new NumberValue(2.0)));

        // Three longs come back from their text; text of another form leaves them as they were.
        TripleLongStore store = new TripleLongStore("{0=5, 1=null, 2=9}");
        assertEquals(Long.valueOf(5), store.first);
        assertNull(store.second);
        assertEquals(Long.valueOf(9), store.third);
        // "5;9" is not in that form, so first keeps 5 instead of being reset.
        store.restore("5;9");
        assertEquals(Long.valueOf(5), store.first);

        // Device info merges only what is set.
        DeviceInfo phone = new DeviceInfo();
        phone.screenWidth = 1080;
        phone.language = "nl";
        DeviceInfo merged = new DeviceInfo();
        merged.screenWidth = 720;
        merged.screenHeight = 1280;
        merged.language = "en";
        // Only fields that phone set are copied: width 1080 and language nl replace 720 and en,
        // while height 1280 stays because phone left it unset.
        phone.mergeTo(merged);
        // toString lists the fields in name order, with unset numbers as 0.
        assertEquals("{language=nl, screenColors=0, screenHeight=1280, screenWidth=1080, viewportHeight=0, viewportWidth=0}",
                merged.toString());
    }

    @Test
    public void dispatchCachesSessionsAndTasksDoTheirWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> saved = new ArrayList<>();
        Bundle state = new Bundle();
        // The saved list ends up holding exactly this activity and this bundle, so dispatch made
        // one onActivitySaveInstanceState call with them.
        new ActivitySaveStateHandler(new ActivityLifecycleTracker(), activity, state).dispatch(
                new Application.ActivityLifecycleCallbacks() {
                    public void onActivityCreated(Activity a, Bundle b) { }
                    public void onActivityStarted(Activity a) { }
                    public void onActivityResumed(Activity a) { }
                    public void onActivityPaused(Activity a) { }
                    public void onActivityStopped(Activity a) { }
                    public void onActivitySaveInstanceState(Activity a, Bundle b) { saved.add(a); saved.add(b); }
                    public void onActivityDestroyed(Activity a) { }
                });
        assertEquals(asList(activity, state), saved);

        BitmapMemoryCache cache = new BitmapMemoryCache();
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        int firstId = cache.putBitmap(first);
        int secondId = cache.putBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // A null bitmap is not stored and gives -1.
        assertEquals(-1, cache.putBitmap(null));
        assertNotEquals(firstId, secondId);
        assertSame(first, cache.getBitmap(firstId));
        cache.removeBitmap(firstId);
        assertNull(cache.getBitmap(firstId));
        // Putting a removed bitmap in again gives a fresh id, not the one it had before.
        assertNotEquals(firstId, cache.putBitmap(first));

        // A null second argument throws NullPointerException during construction.
        assertThrows(NullPointerException.class, () -> new SessionFactory(activity, null, new SessionStorage()));

        ServiceTracker tracker = new ServiceTracker();
        ComponentName perks = new ComponentName("com.mobile.bnperks", "PerksService");
        ComponentName other = new ComponentName("com.mobile.bnperks", "OtherService");
        // connected must be a Set, because the assert below compares it with a singleton set.
        tracker.connected.addAll(asList(perks, other));
        // Running the task removes only the named component from the tracker it reaches through
        // the record.
        new ServiceDisconnectTask(new ServiceConnectionRecord(tracker), perks).run();
        assertEquals(Collections.singleton(other), tracker.connected);
    }

    @Test
    public void mediaRouterBridgeServesTheRouteCalls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaRouter router = MediaRouter.getInstance(activity);
        MediaRouterBridge bridge = new MediaRouterBridge(router);
        // A selector for the CAST control category, passed to the bridge as a Bundle.
        Bundle cast = new MediaRouteSelector.Builder().addControlCategory("CAST").build().asBundle();
        Bundle tvExtras = new Bundle();
        tvExtras.putString("name", "Living room TV");
        MediaRouter.RouteInfo tv = new MediaRouter.RouteInfo("tv", asList("CAST"), tvExtras);

        // No route matches until tv is added, and a selector for OTHER never matches.
        assertFalse(bridge.isRouteAvailable(cast, 0));
        router.addRoute(tv);
        assertTrue(bridge.isRouteAvailable(cast, 0));
        assertFalse(bridge.isRouteAvailable(new MediaRouteSelector.Builder().addControlCategory("OTHER").build().asBundle(), 0));
        // getRouteExtras returns the route's own Bundle, and null for an id that no route has.
        assertSame(tvExtras, bridge.getRouteExtras("tv"));
        assertNull(bridge.getRouteExtras("radio"));

        final List<String> told = new ArrayList<>();
        // tv was added before this callback was registered, so no "added tv" event is recorded.
        bridge.registerCallback(cast, new RouterCallbackBinder() {
            public void onRouteAdded(String routeId, Bundle extras) { told.add("added " + routeId); }
            public void onRouteRemoved(String routeId, Bundle extras) { told.add("removed " + routeId); }
            public void onRouteSelected(String routeId, Bundle extras) { told.add("selected " + routeId); }
            public void onRouteUnselected(String routeId, Bundle extras) { told.add("unselected " + routeId); }
        });
        assertTrue(bridge.isDefaultRouteSelected());
        bridge.addCallbacks(cast, 0);
        bridge.selectRoute("tv");
        // An unknown id leaves tv selected.
        bridge.selectRoute("radio");
        assertEquals("tv", bridge.getSelectedRouteId());
        assertFalse(bridge.isDefaultRouteSelected());
        router.addRoute(new MediaRouter.RouteInfo("speaker", asList("CAST"), new Bundle()));
        // Selecting the default route unselects tv, which records "unselected tv".
        bridge.selectDefaultRoute();
        assertTrue(bridge.isDefaultRouteSelected());
        // Callbacks are removed before tv is, so no "removed tv" appears in the list.
        bridge.removeCallbacks(cast);
        router.removeRoute(tv);
        assertEquals(asList("selected tv", "added speaker", "unselected tv"), told);
    }

    @Test
    public void muteToggleFollowsTheCastSession() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView button = new ImageView(activity);
        MuteToggleController toggle = new MuteToggleController(button, activity);
        CastSession session = new CastSession("bedroom");
        CastContext.getSharedInstance(activity).getSessionManager().startSession(session);
        // attach enables the button and sets its state and description from the session's current
        // mute setting.
        toggle.attach(session);
        assertTrue(button.isEnabled());
        assertFalse(button.isSelected());
        assertEquals("Mute", button.getContentDescription().toString());

        // selected shows a muted receiver; the description names what the next tap does
        session.setMute(true);
        assertTrue(button.isSelected());
        assertEquals("Unmute", button.getContentDescription().toString());
        // A click flips the mute state on the session, and the button follows it.
        button.performClick();
        assertFalse(session.isMute());
        assertFalse(button.isSelected());
        assertEquals("Mute", button.getContentDescription().toString());

        // detach removes the click listener and stops following the session, so a later setMute
        // leaves the button unselected.
        toggle.detach();
        CastContext.getSharedInstance(activity).getSessionManager().endCurrentSession(true);
        assertFalse(button.hasOnClickListeners());
        session.setMute(true);
        assertFalse(button.isSelected());
    }
}
