/*
 * Receives either a successful result or the handle and failure details.
 */
package app.sdk.bridge;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ResultHandle<T> handle, FailureInfo failure);
}
