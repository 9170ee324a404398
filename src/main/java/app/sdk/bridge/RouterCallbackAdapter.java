/*
 * Adapts support MediaRouter callbacks to RouterCallbackBinder. Each of the four route events is
 * forwarded with only the route's id and extras, dropping the router and RouteInfo objects.
 */
package app.sdk.bridge;

import android.support.v7.media.MediaRouter;

/**
 * Passes a support MediaRouter's route events on to a {@link RouterCallbackBinder}.
 */
public final class RouterCallbackAdapter extends MediaRouter.Callback {
    public final RouterCallbackBinder binder;

    public RouterCallbackAdapter(RouterCallbackBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        // Every event passes the same two values, so the binder can only tell routes apart by id.
        binder.onRouteAdded(route.getId(), route.getExtras());
    }

    @Override
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        binder.onRouteRemoved(route.getId(), route.getExtras());
    }

    @Override
    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
        binder.onRouteSelected(route.getId(), route.getExtras());
    }

    @Override
    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
        binder.onRouteUnselected(route.getId(), route.getExtras());
    }
}
