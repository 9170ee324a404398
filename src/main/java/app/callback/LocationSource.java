package app.callback;

import com.google.android.gms.location.LocationRequest;

/**
 * Exposes the state of a location request, including whether it is active and which provider it
 * uses.
 */
public interface LocationSource {

    boolean isActive();

    c.b.b.a.q.f.e_2 getResult();

    String getProvider();

    LocationRequest getRequest();
}
