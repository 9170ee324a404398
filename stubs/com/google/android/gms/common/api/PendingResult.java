// Stand-in for the Play Services class PendingResult: the client needs the Google Play services app,
// which is not here. The result is worked out when it is delivered, on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public abstract class PendingResult<R extends Result> {

    /** Works the result out now. */
    public abstract R await();

    /** Hands the result to the callback on the main thread, as Play services does. */
    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Runs await on the main thread, which Play services forbids.
                callback.onResult(await());
            }
        });
    }
}
