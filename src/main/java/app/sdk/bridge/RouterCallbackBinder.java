package app.sdk.bridge;

import android.os.Bundle;

/**
 * The Cast framework's side of a media-router callback: told of routes by id, with their extras.
 */
public interface RouterCallbackBinder {
    /**
     * Routes are named by id; extras carry whatever else the router attaches.
     */
    void onRouteAdded(String routeId, Bundle extras);

    void onRouteRemoved(String routeId, Bundle extras);

    void onRouteSelected(String routeId, Bundle extras);

    void onRouteUnselected(String routeId, Bundle extras);
}
