/*
 * Contract with a single refresh method that takes and returns nothing.
 */
package app.callback;

public interface Refreshable {

    void refresh();
}
