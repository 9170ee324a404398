/*
 * Exposes a support-library MediaRouter through bundle-based calls: selectors arrive as bundles
 * and are rebuilt with fromBundle, routes are found by id, and callbacks are grouped per selector.
 * registerCallback only records adapters; addCallbacks and removeCallbacks later attach or detach
 * every adapter recorded for an equal selector.
 */
package app.sdk.bridge;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Bridge systems that use a MediaRouter.
 */
public final class MediaRouterBridge extends MediaRouterBinder {
    public final MediaRouter router;

    /**
     * Keys are selectors rebuilt from bundles on each call, so a lookup finds an entry only
     * through selector equality, not identity.
     */
    public final Map<MediaRouteSelector, Set<MediaRouter.Callback>> callbacksBySelector =
            new HashMap<>();

    public MediaRouterBridge(MediaRouter router) {
        this.router = router;
    }

    @Override
    public final String getSelectedRouteId() {
        return router.getSelectedRoute().getId();
    }

    @Override
    public final boolean isRouteAvailable(Bundle selector, int flags) {
        return router.isRouteAvailable(MediaRouteSelector.fromBundle(selector), flags);
    }

    @Override
    public final void selectDefaultRoute() {
        router.selectRoute(router.getDefaultRoute());
    }

    @Override
    public final boolean isDefaultRouteSelected() {
        // Compares ids rather than route objects.
        return router.getSelectedRoute().getId().equals(router.getDefaultRoute().getId());
    }

    @Override
    public final Bundle getRouteExtras(String routeId) {
        // Linear search over all routes; null is returned when no route has the id.
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.getId().equals(routeId)) {
                return route.getExtras();
            }
        }
        return null;
    }

    @Override
    public final void addCallbacks(Bundle extraSelector, int flags) {
        MediaRouteSelector selector = MediaRouteSelector.fromBundle(extraSelector);
        // registerCallback must have run for an equal selector first; otherwise the lookup yields
        // null and the loop throws NullPointerException.
        for (MediaRouter.Callback callback : callbacksBySelector.get(selector)) {
            router.addCallback(selector, callback, flags);
        }
    }

    @Override
    public final void selectRoute(String routeId) {
        // Selects the first route with a matching id and does nothing when none matches.
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.getId().equals(routeId)) {
                router.selectRoute(route);
                break;
            }
        }
    }

   @Override
    public final void removeCallbacks(Bundle selector) {
        MediaRouteSelector mediaRouteSelector = MediaRouteSelector.fromBundle(selector);
        for (MediaRouter.Callback callback : callbacksBySelector.get(mediaRouteSelector)) {
            router.removeCallback(callback);
        }
    }

    @Override
    public final void registerCallback(Bundle selector, RouterCallbackBinder bridge) {
        MediaRouteSelector mediaRouteSelector = MediaRouteSelector.fromBundle(selector);
        // Creates the set on first use so later registrations for the same selector share it.
        if (!callbacksBySelector.containsKey(mediaRouteSelector)) {
            Set<MediaRouter.Callback> set = new HashSet<>();
            callbacksBySelector.put(mediaRouteSelector, set);
        }
        callbacksBySelector.get(mediaRouteSelector).add(new RouterCallbackAdapter(bridge));
    }

    public final void setMediaSession(final MediaSessionCompat mediaSession) {
        router.setMediaSessionCompat(mediaSession);
    }
}
