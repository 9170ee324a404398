/*
 * Runs a one-shot current-location fetch for a host Activity, using the Google Play services fused
 * location and settings APIs and handling runtime location permission. beginLocationFetch stores
 * the LocationSource and activity, and handleLocationFetch2 then opens the settings resolution,
 * asks for permission, or shows a progress dialog and calls getLocation2. getLocation2 goes
 * through LocationPermissionHandler, whose answer arrives on the UI thread via GpsListener. It
 * then requests updates with the activity as listener and schedules GpsCheckTask 10 s later on the
 * shared Handler. GpsCheckTask polls the source up to three times, and dismissProgressDialog2 ends
 * both the dialog and any pending check.
 */
package com.mobile.bnperks.GPSHandler;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import app.util.ApplicationUtils;
import app.callback.LocationSource;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * The two constructors let it be built directly with an Activity and a router; onBind returns
 * null, so binding yields no interface.
 */
public class GPSControllerDetailed extends Service {
    public String tag = "GPSControllerDetailed";
    /**
     * Used for permission checks, system services, dialogs and UI-thread posting, and cast to
     * LocationListener for the fused API, so it must implement that interface; beginLocationFetch
     * can replace it.
     */
    public Activity activity;
    /**
     * Created in initialize() on the constructing thread's Looper; GpsCheckTask is posted to it
     * and removed from it by dismissProgressDialog2.
     */
    public Handler handler;
    public boolean locationReady;
    public LocationPermissionHandler permissionHandler;
    public PermissionRouter permissionRouter;
    /**
     * Static, so every instance shares it; set true only when GpsCheckTask finds an active source,
     * and nothing in this class clears it.
     */
    public static boolean locationFetched;
    public boolean gpsPermissionGranted = true;
    public GpsCheckTask gpsCheckTask;
    /**
     * Set only in initialize(), and only when activity was already non-null then; canGetLocation2
     * and getLocation2 dereference it.
     */
    public LocationManager locationManager;
    /**
     * Boxed, and null until canGetLocation2 first refreshes these two fields.
     */
    public Boolean gpsEnabled;
    public Boolean networkEnabled;
    /**
     * Supplies the API client, the request, the provider name and the isActive flag; null until
     * beginLocationFetch sets it.
     */
    public LocationSource locationRequest = null;
    /**
     * Counts GpsCheckTask runs that found no active location. It is reset in initialize() and at
     * the start of each fetch.
     */
    public int count = 0;

    /**
     * permissionRouter is assigned before initialize() because LocationPermissionHandler's
     * constructor registers its result listener on the router; with the router still null that
     * registration is skipped and permission answers never reach deliverResponse.
     */
    public GPSControllerDetailed(Activity activity, final PermissionRouter permissionRouter) {
        Log.d(tag, "GPSControllerDetailed const 3 is called");
        this.activity = activity;
        this.permissionRouter = permissionRouter;
        initialize();
    }

    /**
     * With no activity or router, initialize() leaves locationManager null and the permission
     * handler registers no result listener.
     */
    public GPSControllerDetailed() {
        Log.d(tag, " GPSControllerDetailed constr 1 is called");
        initialize();
    }


    /**
     * Returns false only when both GPS and network providers are off. The first log prints the
     * previous call's values (null on the first call), since the fields are refreshed after it.
     */
    public boolean canGetLocation2() {
        Log.d(tag, "canGetLocation() is called");
        Log.e("#local", gpsEnabled + "" + networkEnabled);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            Log.e("#local", gpsEnabled + "" + networkEnabled);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires both fine and coarse permission, whereas getLocation2's checks accept either one.
     */
    public final boolean hasLocationPermission() {

        int permissionResultStatus = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionResultStatusCoarse = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (permissionResultStatus == PackageManager.PERMISSION_GRANTED
                && permissionResultStatusCoarse == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Below API 23 isPermissionGranted reports true, so this always notifies onPermissionGranted
     * there. On denial the dismiss call also cancels any pending GpsCheckTask.
     */
    public boolean checkPermission() {
        Log.e(tag, "checking() is called");
        if (permissionHandler.isPermissionGranted()) {
            Log.d(tag, "permissionHandler.checkIfPermissionGranted() is " + permissionHandler.isPermissionGranted());
            gpsPermissionGranted = true;
            permissionRouter.onPermissionGranted();
            return true;
        } else {
            gpsPermissionGranted = false;
            dismissProgressDialog2();
            return false;
        }
    }


    /**
     * Always removes a pending gpsCheckTask, so any path that hides the dialog also stops the
     * retry loop. Updates are stopped only when locationRequest is set and its result is
     * connected.
     */
    public void dismissProgressDialog2() {
        Log.d(tag, "dismissProgressDialog() is called");
        ApplicationUtils.dismissProgressDialog();
        handler.removeCallbacks(gpsCheckTask);
        if (locationRequest != null && locationRequest.getApiClient().isConnected()) {
            stopLocationUpdates2();
        }
    }

    /**
     * Posts the one shared task instance, so a single removeCallbacks in dismissProgressDialog2
     * cancels it.
     */
    public final void scheduleGpsCheck() {
        Log.d(tag, "generateHandlerForGPSCheck() is called");
        handler.postDelayed(gpsCheckTask, 10000L);
    }

    /**
     * The request runs inside the GpsListener callback, which deliverResponse posts to the UI
     * thread, so it may run after this method returns. Exceptions from it reach the catch below
     * only when runOnUiThread runs it inline.
     */
    public final void getLocation2() {
        Log.d(tag, "getLocation() is called");
        try {

            permissionHandler.checkGpsPermission(new GpsListener() {
                @Override
                public void onResult(boolean permissionResponse) {
                    // A false response comes only from the permission-result listener after a
                    // refusal; nothing is requested then.
                    if (permissionResponse) {
                        // Each condition passes when its provider is disabled or when fine or
                        // coarse permission is held, so an else branch runs only when that
                        // provider is on and neither permission is granted. Example: network on,
                        // GPS off, no permission logs "network provider returned"; both providers
                        // off passes both checks and requests updates.
                        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || ( ContextCompat
                                .checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ContextCompat
                                .checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        ) {

                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || (
                                    ContextCompat.checkSelfPermission(activity,
                                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                            == PackageManager.PERMISSION_GRANTED
                                            || ContextCompat.checkSelfPermission(activity,
                                            Manifest.permission.ACCESS_COARSE_LOCATION)
                                            == PackageManager.PERMISSION_GRANTED)
                                    ) {

                                // activity is cast to LocationListener here, so the Activity passed
                                // in must implement that type.
                                LocationServices.FusedLocationApi
                                        .requestLocationUpdates(locationRequest.getApiClient(), locationRequest
                                                .getRequest(), (LocationListener) activity);
                                Log.d(tag, "Location Service Called");
                                // Each request arms one check 10 s later; GpsCheckTask's retries
                                // come back through here to arm the next one.
                                scheduleGpsCheck();
                            } else {
                                Log.d(tag, "gps provider returned ");
                            }
                        } else {
                            Log.d(tag, "network provider returned ");
                        }
                    } else {
                        Log.d(tag, "permissionResponse => " + permissionResponse);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(tag, "getLocation: Catch Block " + e);

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * count starts at 0 for a fetch. The first and second failures raise it to 1 and 2 and retry;
     * the third raises it to 3, stops and shows the toast, so at most three checks run about 10 s
     * apart.
     */
    public class GpsCheckTask implements Runnable {
        @Override
        public void run() {
            Log.d(tag, "Thread class invoked");
            if (locationRequest.isActive()) {
                Log.d(tag, "inside thread listener.locationchange() invoked");
                dismissProgressDialog2();
                // Dismissal comes first, so the router is told only after the loop has stopped
                // and, if the client is connected, updates have been removed.
                permissionRouter.onLocationAvailable();
                locationFetched = true;
            } else {
                count++;
                if (count < 3) {
                    Log.d(tag, "count<3 if statement called");
                    // The result is ignored: a denial dismisses the dialog, yet getLocation2 still
                    // runs and requests permission again through the handler.
                    checkPermission();
                    getLocation2();
                } else {
                    Log.d(tag, "count<3 else statement called");
                    dismissProgressDialog2();
                    ApplicationUtils.showToast(activity,
                            "Unable to get your current location. Please try rebooting your device.",
                            Toast.LENGTH_LONG);
                }
            }
        }
    }

    /**
     * No enabled provider leads to the settings dialog; then missing fine or coarse permission
     * leads to a request with code 34; only when both pass is the dialog shown and the fetch
     * started.
     */
    public void handleLocationFetch2() {
        Log.d(tag, "handleLocationFetch: called");
        if (!canGetLocation2()) {
            // Calls canGetLocation2 a second time just for the log, re-reading both providers.
            Log.d(tag, " calling setting Alert can get location  " + canGetLocation2());
            // locationRequest must already be set, as beginLocationFetch ensures.
            showSettingsAlert2(locationRequest.getProvider());
            dismissProgressDialog2();

        } else {
            if (!hasLocationPermission()) {
                requestLocationPermission();
                dismissProgressDialog2();
                Log.d(tag, "checkForPermission returned False");
            } else {
                showProgressDialog2();
            }
        }
    }

    /**
     * Resets the retry counter so each fetch gets its own three checks. activity is replaced, but
     * locationManager keeps the one obtained in initialize().
     */
    public void beginLocationFetch(LocationSource locationUpdate, Activity activity) {
        Log.d(tag, "handleLocationFetch(Arg) invoked");
        locationRequest = locationUpdate;
        this.activity = activity;
        count = 0;
        handleLocationFetch2();
    }


    public final void initialize() {
        Log.d(tag, " initialization() is called");
        permissionHandler = new LocationPermissionHandler();
        // Built without an activity (as a service), the controller has no location manager.
        if (activity != null)
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        count = 0;
        // new Handler() binds to the current thread's Looper, so initialize must run on a thread
        // that has one, such as the main thread.
        handler = new Handler();
        gpsCheckTask = new GpsCheckTask();
    }

    /**
     * Wraps the runtime-permission flow; its single gpsListener field holds the callback of the
     * latest checkGpsPermission call.
     */
    public class LocationPermissionHandler {

        public GpsListener gpsListener;
        public LocationPermissionHandler() {
          Log.d(tag, "LocationPermissionHandlerClass const is called");
          initializeListener();
         }

         @TargetApi(Build.VERSION_CODES.M)
         public final void checkGpsPermission(GpsListener gpsListeners) {
            Log.d(tag, "permissionHandlerClass.checkGPSPermission() is called");
            gpsListener=gpsListeners;
             Log.d(tag,"LocationPermissionHandlerClass's gpsListener is initailized");
            if (!isRequestPermissionSupported()) {
                 deliverResponse(true);
                 return;
                }

            if (!isPermissionGranted()) {
           Log.d("#local","Permission NOT Granted YET");
            requestPermission(permissionRouter);
            permissionRouter.onPermissionDenied();
                } else {

            permissionRouter.onPermissionGranted();
            deliverResponse(true);
                }


         }

     @TargetApi(Build.VERSION_CODES.M)
    public final boolean isPermissionGranted() {
        Log.d("#local","checkIfPermissionGranted");
        if (!isRequestPermissionSupported()) {
            Log.d("#local", "lower versions");
            return true;
        }
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }



    public final boolean isRequestPermissionSupported() {
        Log.d(tag,"isRequestPermissionSupport() is called");
        // 23 is Marshmallow, the first level with runtime permission requests.
        if (Build.VERSION.SDK_INT >= 23) {
            Log.d(tag,"returning true as device version is >= Marshmallow");
            return true;

        } else {
            Log.d(tag,"returning false as device version is < Marshmallow");
            return false;
        }
    }
     /**
      * The listener is read when the runnable runs, not when it is posted, so a checkGpsPermission
      * call in between redirects the answer.
      */
     public final void deliverResponse( final boolean response) {
         Log.d(tag,"deliverResponse is called for "+response);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GpsListener listener = gpsListener;
                Log.e(tag,"returning as gpsListener is null");
                if (listener == null) return;
                gpsListener.onResult(response);
            }
        });

    }

     @TargetApi(Build.VERSION_CODES.M)
     public final void requestPermission(PermissionRouter context) {
         Log.e("#local","requestPermission");
         if (context instanceof Activity) {
        Log.e("#local","instanceof Activity");
            ((Activity) context).requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
             return;
         }
         if (context instanceof Fragment) {
        Log.e("#local","instanceof Fragment");
            ((Fragment) context).requestPermissions(new String[] {
                     Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

         }
     }

     /**
      * Must run after permissionRouter is set; the router has to pass its
      * onRequestPermissionsResult calls to the listener registered here.
      */
     public final void initializeListener() {
         Log.d(tag,"intialization() is called");
        if (permissionRouter == null) {
            Log.e(tag,"But permissionRouterInterface is null");
            return;
        }
         permissionRouter.setPermissionResultListener(new PermissionResultListener() {
             @Override
             public void onRequestPermissionsResult(int requestCode,
                     String[] permissions,
                     int[] grantResults) {
                 Log.e(tag,"onRequestPermissionsResult ==========> "+requestCode);
                 // Only code 1 drives deliverResponse. grantResults[0] is the fine-location answer
                 // because that permission is listed first. An empty array, as when a request is
                 // interrupted, counts as a denial.
                 if (requestCode == 1) {
                    if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
                         Log.d(tag,"onRequestPermissionsResult ==========> "+"granted");
                    Log.d(tag,"called as GPS permission allowed");
                         deliverResponse(true);
                      } else {
                         Log.d(tag,"onRequestPermissionsResult ==========> "+"denied");
                        Log.d(tag,"called from 6");
                    dismissProgressDialog2();
                    Log.d(tag,"called as GPS permission disallowed");
                        deliverResponse(false);
                    }
                 }
                 // Runs for every request code, including 34, and calls the router once per
                 // permission, so one result can produce both denied and granted calls.
                 for (String permission : permissions) {
                     // The rationale flag is false both when granted and after "never ask again",
                     // so the else branch re-checks the grant to tell them apart.
                     if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                         Log.e(tag,"denied"+permission);
                         // user has rejected this permission
                    Log.d(tag,"called from 7");
                         dismissProgressDialog2();
                         permissionRouter.onPermissionDenied();
                     } else {
                         if (ContextCompat.checkSelfPermission(activity, permission) == PERMISSION_GRANTED) {
                             permissionRouter.onPermissionGranted();
                             gpsPermissionGranted = true;
                             Log.e(tag,"allowed"+permission);
                         } else {
                    Log.d(tag,"called from 8");
                        dismissProgressDialog2();
                             gpsPermissionGranted = false;
                             permissionRouter.onPermissionDenied();
                             // user has rejected permission and selected never again ask
                             Log.e(tag,"set to never ask again"+permission);
                         }
                     }
                 }
             }
         });

     }
}



    /**
     * The dialog is shown before the fetch starts, so every later stop must go through
     * dismissProgressDialog2 to hide it.
     */
    public void showProgressDialog2() {
        Log.d(tag, " showProgressDialog() is called");
        ApplicationUtils.showProgressDialog(activity, "Fetching Current Location");
        getLocation2();
    }

    /**
     * Dismisses first, then asks the settings API to check the request's needs against device
     * settings; nothing happens when locationRequest is null.
     */
    public void showSettingsAlert2(String locationProvider) {
        Log.d(tag, "showSettingsAlert() is called");
        Log.d(tag, "called from 3");
        dismissProgressDialog2();
        if (locationRequest != null) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest.getRequest());
            // setAlwaysShow(true) is applied to the settings request before it is built.
            builder.setAlwaysShow(true);
            LocationServices.SettingsApi
                    .checkLocationSettings(locationRequest.getApiClient(), builder.build())
                    .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            Log.d(tag, "case LocationSettingsStatusCodes.SUCCESS");
                            Toast.makeText(activity, "GPS Enabled", Toast.LENGTH_LONG).show();
                            // Returns only when both permissions are missing; with either one
                            // granted it requests updates. This path does not arm GpsCheckTask.
                            if (ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                                    .PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                                    .PERMISSION_GRANTED) {
                                Log.e(tag,
                                        "still ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permissions are not granted so return");
                                return;
                            }
                            LocationServices.FusedLocationApi.requestLocationUpdates(locationRequest.getApiClient(), locationRequest
                                    .getRequest(), (LocationListener) activity);
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Log.d(tag,
                                    "case LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                            try {
                                // The result goes to the activity's onActivityResult with code 1,
                                // a separate channel from permission results using the same code.
                                // A failed send is ignored and shows nothing.
                                status.startResolutionForResult(activity, 1);
                            } catch (IntentSender.SendIntentException ignored) {

                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Log.d(tag,
                                    "case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE");
                            // Nothing is shown or retried when settings cannot be changed.
                            break;
                    }
                }
            });
        }

    }


    /**
     * Stopping location updates
     */
    public final void stopLocationUpdates2() {
        Log.d(tag, "stopLocationUpdates() is called");
        // Requires locationRequest to be non-null and activity to implement LocationListener.
        LocationServices.FusedLocationApi.removeLocationUpdates(locationRequest.getApiClient(), (LocationListener) activity);
    }

    /**
     * Both branches send the same request with code 34; the rationale flags only change the log
     * line. The answer skips the listener's code-1 branch and reaches only its per-permission
     * loop.
     */
    public final void requestLocationPermission() {
        boolean shouldProvideRationale1 =
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION);
        boolean shouldProvideRationale2 =
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
        if (shouldProvideRationale1 || shouldProvideRationale2) {
            Log.i(tag,
                    "Displaying permission rationale to provide additional context.");
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                    34);
        } else {
            Log.i(tag, "Requesting permission");
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                    34);
        }
    }

    /**
     * Implemented inside LocationPermissionHandler and handed to the router, which must forward
     * permission results to it.
     */
    public interface PermissionResultListener {
        void onRequestPermissionsResult(int requestCode,
                String[] permissions,
                int[] grantResults);
    }

    /**
     * Requests are made only when the implementer is an Activity or support Fragment.
     * onPermissionGranted and onPermissionDenied may be called several times per fetch;
     * onLocationAvailable is called when a check finds the source active.
     */
    public interface PermissionRouter {
        void setPermissionResultListener(PermissionResultListener permissionResultListener);
        void onPermissionDenied();

        void onPermissionGranted();

        void onLocationAvailable();
    }

    /**
     * Receives true once permission is usable and false after a refusal, always on the UI thread.
     */
    public interface GpsListener {
        void onResult(boolean permissionResponse);
    }
}
