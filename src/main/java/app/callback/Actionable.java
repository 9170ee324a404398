/*
 * Callback contract with one no-argument method, perform, that returns nothing.
 */
package app.callback;

public interface Actionable {

    void perform();
}
