/*
 * Notified when a session status is added, removed or changed.
 */
package app.sdk.bridge;

public interface StatusListener {
    void onAdded(SessionStatus status);

    void onRemoved(SessionStatus status);

    void onChanged(SessionStatus status);
}
