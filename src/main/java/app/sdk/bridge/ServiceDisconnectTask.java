/*
 * Defers a service-disconnect notice: when run, it reports the stored component as disconnected to
 * the tracker held by the stored connection record.
 */
package app.sdk.bridge;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public ServiceConnectionRecord connection;

    public ComponentName component;

    public ServiceDisconnectTask(ServiceConnectionRecord connection, ComponentName component) {
        this.connection = connection;
        this.component = component;
    }

    @Override
    public final void run() {
        ServiceTracker.onServiceDisconnected(connection.tracker, component);
    }
}
