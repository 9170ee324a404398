// Stand-in for the support library's MediaRouter (mediarouter-v7 is not served): the routes media can
// play on, one of them selected, starting with the device's own default route. addRoute and
// removeRoute stand in for route providers finding and losing devices; callbacks hear of the routes
// that match their selector.
package android.support.v7.media;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaRouter {
    private static MediaRouter instance;

    private final Context appContext;
    private final List<RouteInfo> routes = new ArrayList<>();
    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private final RouteInfo defaultRoute =
            new RouteInfo("DEFAULT_ROUTE", Collections.singletonList("android.media.intent.category.LIVE_AUDIO"),
                    new Bundle());
    private RouteInfo selectedRoute = defaultRoute;
    private MediaSessionCompat mediaSession;

    private MediaRouter(Context appContext) {
        this.appContext = appContext;
        routes.add(defaultRoute);
    }

    /**
     * No thread check is made here; the support library's getInstance throws IllegalStateException
     * when it is not called on the main thread.
     */
    public static MediaRouter getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new MediaRouter(appContext);
        }
        return instance;
    }

    public List<RouteInfo> getRoutes() {
        return new ArrayList<>(routes);
    }

    public RouteInfo getDefaultRoute() {
        return defaultRoute;
    }

    public RouteInfo getSelectedRoute() {
        return selectedRoute;
    }

    /** Whether a route other than the default one matches the selector. */
    public boolean isRouteAvailable(MediaRouteSelector selector, int flags) {
        // flags is ignored and the default route is always skipped, whereas the support library
        // skips it only when AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE is set.
        for (RouteInfo route : routes) {
            if (route != defaultRoute && route.matchesSelector(selector)) {
                return true;
            }
        }
        return false;
    }

    public void selectRoute(RouteInfo route) {
        if (route == selectedRoute) {
            return;
        }
        RouteInfo previous = selectedRoute;
        selectedRoute = route;
        for (Callback callback : callbacksFor(previous)) {
            callback.onRouteUnselected(this, previous);
        }
        for (Callback callback : callbacksFor(route)) {
            callback.onRouteSelected(this, route);
        }
    }

    /**
     * flags is ignored, so CALLBACK_FLAG_UNFILTERED_EVENTS has no effect here: a callback hears
     * only of routes that match its selector.
     */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        callbacks.put(callback, selector);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void setMediaSessionCompat(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void addRoute(RouteInfo route) {
        routes.add(route);
        for (Callback callback : callbacksFor(route)) {
            callback.onRouteAdded(this, route);
        }
    }

    public void removeRoute(RouteInfo route) {
        if (routes.remove(route)) {
            if (route == selectedRoute) {
                selectRoute(defaultRoute);
            }
            for (Callback callback : callbacksFor(route)) {
                callback.onRouteRemoved(this, route);
            }
        }
    }

    private List<Callback> callbacksFor(RouteInfo route) {
        List<Callback> result = new ArrayList<>();
        for (Map.Entry<Callback, MediaRouteSelector> entry : callbacks.entrySet()) {
            if (route.matchesSelector(entry.getValue())) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    public static class RouteInfo {
        private final String id;
        private final List<String> controlCategories;
        private final Bundle extras;

        public RouteInfo(String id, List<String> controlCategories, Bundle extras) {
            this.id = id;
            this.controlCategories = controlCategories;
            this.extras = extras;
        }

        public String getId() {
            return id;
        }

        public Bundle getExtras() {
            return extras;
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            return controlCategories.containsAll(selector.getControlCategories());
        }
    }

    public abstract static class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }
}
