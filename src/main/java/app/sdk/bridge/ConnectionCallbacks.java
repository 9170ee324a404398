package app.sdk.bridge;

/**
 * Told by a {@link ConnectionListener} client about its connection.
 */
public interface ConnectionCallbacks {
}
