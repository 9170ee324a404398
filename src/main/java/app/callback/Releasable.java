/*
 * Contract with a single release method that takes and returns nothing.
 */
package app.callback;

public interface Releasable {

    void release();
}
