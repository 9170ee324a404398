/*
 * Callback with a single no-argument onProceed method that returns nothing.
 */
package app.callback;

public interface SimpleClickListener {

    void onProceed();
}
