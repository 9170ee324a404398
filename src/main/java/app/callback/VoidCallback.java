/*
 * Callback with one no-argument run method; it does not extend Runnable.
 */
package app.callback;

public interface VoidCallback {

    void run();
}
