/*
 * Abstract media-router operations keyed by route id, with selectors carried as bundles rather
 * than router objects, so callers deal only in strings, bundles and int flags.
 */
package app.sdk.bridge;

import android.os.Bundle;

/**
 * The media-router calls the Cast framework makes, with route selectors passed as bundles.
 */
public abstract class MediaRouterBinder {

    public abstract String getSelectedRouteId();

    public abstract boolean isRouteAvailable(Bundle selector, int flags);

    public abstract void selectDefaultRoute();

    public abstract boolean isDefaultRouteSelected();

    public abstract Bundle getRouteExtras(String routeId);

    public abstract void addCallbacks(Bundle selector, int flags);

    public abstract void selectRoute(String routeId);

    public abstract void removeCallbacks(Bundle selector);

    /**
     * Route events for the selector reach the callback by id and extras, as RouterCallbackBinder
     * defines them.
     */
    public abstract void registerCallback(Bundle selector, RouterCallbackBinder callback);
}
