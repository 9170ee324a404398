package app.callback;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

/**
 * Controls location tracking. The connect, start, stop, pause and disconnect methods manage its
 * lifecycle.
 */
public interface LocationController {

    Location getLastLocation();

    boolean isTracking();

    c.b.b.a.q.f.e_2 getResult();

    LocationRequest getRequest();

    void connect();
    void disconnect();
    void pause();

    void start();
    void stop();
}
