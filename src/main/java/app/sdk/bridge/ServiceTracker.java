package app.sdk.bridge;

import android.content.ComponentName;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the services a connection is bound to.
 */
public final class ServiceTracker {
    public final Set<ComponentName> connected = new HashSet<>();

    public static void onServiceDisconnected(ServiceTracker tracker, ComponentName component) {
        // Removing a component that is not in the set does nothing.
        tracker.connected.remove(component);
    }
}
