/*
 * Two-outcome callback: onSuccess or onFailure, neither of them carrying any data.
 */
package app.callback;

public interface StatusListener {

    void onSuccess();
    void onFailure();
}
