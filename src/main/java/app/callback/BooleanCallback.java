/*
 * Callback that receives a single primitive boolean outcome through onResult.
 */
package app.callback;

public interface BooleanCallback {

    void onResult(boolean success);
}
