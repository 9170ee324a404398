/*
 * Listener that is handed a FlagListener callback when onFilterSelected is called.
 */
package app.callback;

public interface FilterSelectedListener {

    void onFilterSelected(FlagListener callback);
}
