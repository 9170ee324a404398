package app.sdk.bridge;

import android.app.Application;

/**
 * One lifecycle event, replayed to each registered lifecycle callback.
 */
public interface CallbackDispatch {
    /**
     * Gets one callback per call; the same event is dispatched to each in turn.
     */
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
