/*
 * Listener that receives a boxed Boolean value through onFlag.
 */
package app.callback;

public interface FlagListener {

    void onFlag(Boolean flag);
}
