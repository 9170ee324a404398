/*
 * Read-only view of a location setup: active state, Play services client, provider name and
 * request.
 */
package app.callback;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public interface LocationSource {

    boolean isActive();

    GoogleApiClient getApiClient();

    String getProvider();

    LocationRequest getRequest();
}
