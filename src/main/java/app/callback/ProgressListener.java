/*
 * Listener receiving an int code, a message and three int values.
 */
package app.callback;

public interface ProgressListener {

    void onUpdate(int code, String message, int first, int second, int third);
}
