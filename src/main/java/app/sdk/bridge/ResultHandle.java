package app.sdk.bridge;

/**
 * The pending request a {@link ResultCallback} result belongs to.
 */
public interface ResultHandle<T> {
}
