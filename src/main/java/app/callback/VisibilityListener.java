/*
 * Listener receiving the new visibility as a primitive boolean.
 */
package app.callback;

public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}
