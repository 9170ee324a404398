/*
 * Listener that is handed a Payload instance through onData.
 */
package app.callback;

public interface DataListener {

    void onData(Payload payload);
}
