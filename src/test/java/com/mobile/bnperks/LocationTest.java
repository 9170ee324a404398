/*
 * Robolectric tests covering the location-monitoring service, the partners-near-me screen and the
 * location-settings prompt. They also cover how the city and zip are resolved through the
 * Geocoder, and the parcelling of the participants model. Location fixes are fed through the
 * shadow LocationManager, and GeocoderAnswer replaces the platform Geocoder with one address that
 * each test sets. idleFor advances the main looper's virtual clock, which drives the screen's
 * 10-second location polls. The @Before method stores a signed-in session, enables both providers
 * and resets the static state that would otherwise carry over from one test to the next.
 */
package com.mobile.bnperks;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.core.common.AppConstants;
import app.location.LocationResolver;

import com.mobile.bnperks.GPSHandler.GPSControllerDetailed;
import com.mobile.bnperks.fragments.ZipRangeControllerFragment;
import com.mobile.bnperks.models.standardModel.LocalParticipantsModel;
import com.mobile.bnperks.models.standardModel.LocationModel;
import com.mobile.bnperks.services.LocationMoniteringService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs GeocoderAnswer for every test in this class.
 */
@Config(shadows = LocationTest.GeocoderAnswer.class)
public class LocationTest extends ServerTestCase {

    /**
     * The partner screen is given both permissions; the monitoring test grants only the fine one.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The platform Geocoder, answering with the address a test sets (none by default). */
    @Implements(Geocoder.class)
    public static class GeocoderAnswer {
        /**
         * Static, so the test and the shadow instance share it; it is reset to null before each
         * test.
         */
        static Address address;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so code that checks for one goes on to call it.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults, and returns zero results or exactly the one
            // address the test set.
            return address == null ? Collections.<Address>emptyList() : Collections.singletonList(address);
        }
    }

    private Application app;
    private ShadowLocationManager locations;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Stores the signed-in member before any screen is built.
        storeSession("G1001", "perks2026");
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Static fields keep their values between tests, so both are reset here.
        GeocoderAnswer.address = null;
        ZipRangeControllerFragment.gpsEnabled = false;
    }

    /**
     * Builds a GPS fix with both the wall-clock time and the elapsed-realtime stamp set to now.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Runs every main-looper task that falls due within the given span, such as delayed poll
     * callbacks.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Builds each adapter row with getView and no recycled view, so every row is read and not only
     * those on screen.
     */
    private static List<String> rows(ZipRangeControllerFragment screen, int id) {
        List<String> texts = new ArrayList<>();
        ListView list = screen.partnerList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(text(row, id));
        }
        return texts;
    }

    /**
     * Treats the latest dialog as the progress loader; it counts only while it is still showing.
     */
    private static boolean progressShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void monitoringStartsWithPermissionShowsNotificationAndSendsEachFix() throws Exception {
        Robolectric.buildActivity(IndexMenuController.class).setup();
        // Without the permission, opening home starts no service.
        assertNull(shadowOf(app).getNextStartedService());
        // started without the permission (as START_STICKY may), the service asks for nothing
        ServiceController<LocationMoniteringService> bare = Robolectric.buildService(LocationMoniteringService.class).create().startCommand(0, 1);
        // Runs the work the service posted, so the empty listener list is checked after it has
        // acted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        bare.destroy();

        // With only the fine permission granted, opening home starts the monitoring service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(IndexMenuController.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationMoniteringService.class.getName(), started.getComponent().getClassName());

        ServiceController<LocationMoniteringService> controller = Robolectric.buildService(LocationMoniteringService.class, started).create().startCommand(0, 1);
        LocationMoniteringService service = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The service runs in the foreground under notification id 3, and tapping the notification
        // opens home.
        assertEquals(3, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(IndexMenuController.class.getName(), shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent)
                .getSavedIntent().getComponent().getClassName());
        // GPS updates are requested at a 10000 ms interval.
        assertEquals(10000, locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

        locations.simulateLocation(fix(39.7817, -89.6501));
        // Each fix is uploaded asynchronously, so the test waits for the server to record it.
        waitUntil(() -> server.locations.size() == 1);
        JSONObject sent = server.locations.get(0);
        assertEquals("G1001", sent.getString("genId"));
        assertEquals(39.7817, sent.getDouble("latitude"), 1e-9);
        assertEquals(-89.6501, sent.getDouble("longitude"), 1e-9);

        // Destroying the service removes its location listener.
        controller.destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void partnersNearTheFixListByDistanceOrNameAndShowTheMap() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        ZipRangeControllerFragment screen = (ZipRangeControllerFragment) open("G1001", "Partners near me");
        // The loader shows while the screen waits for its first fix.
        assertTrue(progressShowing());
        locations.simulateLocation(fix(39.7817, -89.6501));
        idleFor(10);
        waitUntil(() -> screen.partnerList.getAdapter().getCount() > 0);
        assertFalse(progressShowing());
        // One fix is enough, and updates stop once it arrives.
        assertTrue("updates stop with the fix", locations.getLocationUpdateListeners().isEmpty());

        // By default the rows are ordered by ascending distance: 1.238, then 2.184, then 2.945
        // miles.
        assertEquals(java.util.Arrays.asList("Pizza Palace", "Alpine Auto Care", "Book Nook"), rows(screen, R.id.partnerName));
        assertEquals(java.util.Arrays.asList("1.238 miles", "2.184 miles", "2.945 miles"), rows(screen, R.id.tvDistance2));
        assertEquals("210 S 6th St, Springfield, IL 62701", rows(screen, R.id.partnerAddress).get(0));

        TextView sortLabel = (TextView) screen.getView().findViewById(R.id.sort_type_view);
        // The sort selector switches between alphabetical order and distance order, and the label
        // follows each switch.
        screen.getView().findViewById(R.id.sort_selector).performClick();
        assertEquals("Listed Alphabetically", sortLabel.getText().toString());
        assertEquals(java.util.Arrays.asList("Alpine Auto Care", "Book Nook", "Pizza Palace"), rows(screen, R.id.partnerName));
        screen.getView().findViewById(R.id.sort_selector).performClick();
        assertEquals("Listed by Distance", sortLabel.getText().toString());
        assertEquals("Pizza Palace", rows(screen, R.id.partnerName).get(0));

        // The map button hides the list and shows the map container.
        screen.getView().findViewById(R.id.map_button).performClick();
        assertEquals(View.VISIBLE, screen.mapContainer.getVisibility());
        assertEquals(View.GONE, screen.partnerList.getVisibility());
        assertTrue(screen.mapFragment.frameLayout.isShown());

        // the answer to the settings prompt (request 1) reaches the map through the home
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(ZipRangeControllerFragment.gpsEnabled);
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(ZipRangeControllerFragment.gpsEnabled);
    }

    @Test
    public void partnersSearchFarFromEveryPartnerTellsSo() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        ZipRangeControllerFragment screen = (ZipRangeControllerFragment) open("G1001", "Partners near me");
        // This fix is far from every partner, so the search finds none and the server's message is
        // shown.
        locations.simulateLocation(fix(47.6062, -122.3321));
        idleFor(10);
        waitUntil(() -> "No partners within 25 miles of you.".equals(dialogMessage()));
        assertEquals(0, screen.partnerList.getAdapter().getCount());
    }

    @Test
    public void refusedPartnersReplyAfterTheMemberLeftEndsQuietly() throws Throwable {
        shadowOf(app).grantPermissions(LOCATION);
        // Member G9999 is refused; leaveBeforeReply checks that the refusal arriving after the
        // screen is gone raises nothing.
        leaveBeforeReply(() -> {
            open("G9999", "Partners near me");
            locations.simulateLocation(fix(39.7817, -89.6501));
            idleFor(10);
        });
    }

    @Test
    public void fetchWithoutAFixGivesUpAfterThreePolls() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        ZipRangeControllerFragment screen = (ZipRangeControllerFragment) open("G1001", "Partners near me");
        // Two polls of 10 seconds each pass with no fix: the loader still shows and one listener
        // stays registered.
        idleFor(10);
        idleFor(10);
        assertTrue(progressShowing());
        assertEquals(1, locations.getLocationUpdateListeners().size());
        // The third empty poll gives up, hiding the loader, showing the toast and removing the
        // listener.
        idleFor(10);
        assertFalse(progressShowing());
        assertEquals("Unable to get your current location. Please try rebooting your device.", ShadowToast.getTextOfLatestToast());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        // a new fetch polls three times again
        screen.fetchLocation();
        idleFor(10);
        idleFor(10);
        assertTrue(progressShowing());
        idleFor(10);
        assertFalse(progressShowing());

        // built as a service would be, with no activity, the controller starts
        new GPSControllerDetailed();
    }

    @Test
    public void fetchWithoutPermissionAsksAndStartsOverWhenGranted() throws Exception {
        ZipRangeControllerFragment screen = (ZipRangeControllerFragment) open("G1001", "Partners near me");
        // Without permission, the fetch asks for it on request code 34 and registers no listener.
        assertEquals(34, shadowOf(home).getLastRequestedPermission().requestCode);
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        shadowOf(app).grantPermissions(LOCATION);
        // Delivering the grant starts the monitoring service and restarts the fetch, whose loader
        // shows.
        home.onRequestPermissionsResult(34, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LocationMoniteringService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(progressShowing());
        locations.simulateLocation(fix(39.7817, -89.6501));
        idleFor(10);
        waitUntil(() -> screen.partnerList.getAdapter().getCount() == 3);
    }

    @Test
    public void settingsPromptIsHandledByItsStatus() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        // With both providers off, the settings check needs resolution, so a settings prompt
        // opens.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ZipRangeControllerFragment screen = (ZipRangeControllerFragment) open("G1001", "Partners near me");
        // resolution required: the location settings open with request 1
        assertEquals(1, shadowOf(home).getLastIntentSenderRequest().requestCode);
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        // success (the member turned the location on meanwhile): updates are asked
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Checking again once GPS is on takes the success branch, which shows a toast and
        // registers one listener.
        screen.gpsController.showSettingsAlert2(LocationManager.GPS_PROVIDER);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GPS Enabled", ShadowToast.getTextOfLatestToast());
        assertEquals(1, locations.getLocationUpdateListeners().size());

        // once the settings answer is OK the fetch starts over and finds the partners
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(progressShowing());
        locations.simulateLocation(fix(39.7817, -89.6501));
        idleFor(10);
        waitUntil(() -> screen.partnerList.getAdapter().getCount() == 3);

        // unavailable: a device with no location provider gets nothing
        locations.removeProvider(LocationManager.GPS_PROVIDER);
        locations.removeProvider(LocationManager.NETWORK_PROVIDER);
        ShadowToast.reset();
        ShadowActivity.IntentSenderRequest prompt = shadowOf(home).getLastIntentSenderRequest();
        screen.fetchLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(prompt, shadowOf(home).getLastIntentSenderRequest());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void resolverFillsCityZipAndCountryFromGeocoder() throws Exception {
        Address address = new Address(Locale.US);
        address.setLocality("Springfield");
        address.setPostalCode("62704");
        address.setCountryCode("US");
        GeocoderAnswer.address = address;
        shadowOf(app).grantPermissions(LOCATION);
        ZipRangeControllerFragment screen = (ZipRangeControllerFragment) open("G1001", "Partners near me");
        locations.simulateLocation(fix(39.7817, -89.6501));
        idleFor(10);
        LocationModel model = AppConstants.getLocationModel();
        assertEquals(39.7817, model.getLatitude(), 1e-9);
        assertEquals("Springfield", model.getCity());
        assertEquals("62704", model.getZip());
        assertEquals("US", model.countryCode);
        assertEquals("Partners near me: Springfield", text(screen.getView(), R.id.title_view));

        // a known city is kept unless forced; an empty one (however made) is looked up again
        LocationResolver resolver = new LocationResolver(app);
        address.setLocality("Chatham");
        // Unforced, a known city is kept even though the geocoder now answers Chatham.
        assertEquals("Springfield", resolver.resolveLocation(false).getCity());
        // A distinct empty String instance shows that emptiness is judged by content.
        model.setCity(new String(""));
        assertEquals("Chatham", resolver.resolveLocation(false).getCity());
        GeocoderAnswer.address = null;
        // Forced with no geocoder result, the city becomes empty while the zip keeps its value.
        assertEquals("", resolver.resolveLocation(true).getCity());
        assertEquals("62704", model.getZip());
    }

    @Test
    public void participantsKeepTheirLocationCountWhenParcelled() throws Exception {
        LocalParticipantsModel participants = new LocalParticipantsModel(new JSONObject()
                .put("categoryId", 123).put("categoryCount", 4).put("locationCount", 9).put("categoryName", "Dining"));
        Parcel parcel = Parcel.obtain();
        participants.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; without this the read would begin past the written
        // data.
        parcel.setDataPosition(0);
        LocalParticipantsModel back = LocalParticipantsModel.CREATOR.createFromParcel(parcel);
        assertEquals(9, back.getLocationCount());
        assertEquals(4, back.getCategoryCount());
        assertEquals("Dining", back.getCategoryName());
    }
}
