package app.sdk.bridge;

/**
 * A service connection and the tracker of the services it is bound to.
 */
public final class ServiceConnectionRecord {
    public final ServiceTracker tracker;

    /**
     * The tracker is kept by reference, not copied.
     */
    public ServiceConnectionRecord(ServiceTracker tracker) {
        this.tracker = tracker;
    }
}
