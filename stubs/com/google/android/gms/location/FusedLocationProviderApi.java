// Stand-in for the Play Services FusedLocationProviderApi: the fused location client needs the Google
// Play services app, which is not here. This one asks the device's LocationManager for updates from
// its GPS and network providers at the request's interval and passes each fix to the listener.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        final LocationListener listener) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        android.location.LocationListener platformListener = listeners.get(listener);
        if (platformListener == null) {
            platformListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }
            };
            listeners.put(listener, platformListener);
        }
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                // Only the request's interval reaches the LocationManager; its fastest interval
                // and priority are dropped, whereas the Play Services fused provider uses priority
                // to trade accuracy against power and caps delivery at the fastest interval.
                manager.requestLocationUpdates(provider, request.interval, 0, platformListener, Looper.getMainLooper());
            }
        }
        return done();
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platformListener = listeners.remove(listener);
        if (platformListener != null) {
            ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platformListener);
        }
        return done();
    }

    private static PendingResult<Status> done() {
        return new PendingResult<Status>() {
            @Override
            public Status await() {
                return Status.RESULT_SUCCESS;
            }
        };
    }
}
