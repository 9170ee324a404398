// Stand-in for the Play Services SettingsApi: the settings client needs the Google Play services app,
// which is not here. It answers from the device's LocationManager when the result is delivered:
// success when the GPS or network provider is on, a resolution that opens the location settings when
// they are off, and unavailable when the device has neither provider.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public class SettingsApi {

    public PendingResult<LocationSettingsResult> checkLocationSettings(final GoogleApiClient client,
                                                                       LocationSettingsRequest request) {
        return new PendingResult<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult await() {
                Context context = client.getContext();
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                List<String> providers = manager.getAllProviders();
                // Ignores the request: any enabled GPS or network provider counts. Play Services
                // checks each requested priority.
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS));
                }
                if (!providers.contains(LocationManager.GPS_PROVIDER) && !providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE));
                }
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings));
            }
        };
    }
}
