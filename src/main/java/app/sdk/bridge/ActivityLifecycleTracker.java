package app.sdk.bridge;

/**
 * Follows the activities' lifecycle for the SDK; its events reach the callbacks as
 * {@link CallbackDispatch}es.
 */
public final class ActivityLifecycleTracker {
}
