/*
 * Location tracking contract over a Google Play services API client and LocationRequest: connect,
 * disconnect, start, stop, pause, tracking state and last Location.
 */
package app.callback;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public interface LocationController {

    Location getLastLocation();

    boolean isTracking();

    GoogleApiClient getApiClient();

    LocationRequest getRequest();

    void connect();
    void disconnect();
    void pause();

    void start();
    void stop();
}
