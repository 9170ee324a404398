/*
 * Captures an activity and its save-state bundle, then replays them as an
 * onActivitySaveInstanceState call to whichever lifecycle callbacks object dispatch receives, so
 * one event can be sent to many listeners.
 */
package app.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateHandler implements CallbackDispatch
{
  public Activity activity;
  public Bundle savedState;
  
  public ActivitySaveStateHandler(ActivityLifecycleTracker tracker, Activity activity, Bundle savedState) {

    this.activity = activity;
    this.savedState = savedState;
  }
  
  @Override
  public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivitySaveInstanceState(activity, savedState);
  }
}
