package app.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ui.media.controller.UiBinding;

/**
 * Changes the view's visibility a while after media starts being cast: a positive delay shows it
 * after that many milliseconds, a negative one hides it after as many. When casting stops the view
 * goes back at once.
 */
public final class DelayedVisibilityUpdate extends UiBinding {
    public final View view;
    public final long delay;
    /**
     * Bound to the main looper so the posted runnable may touch the view.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable apply = new Runnable() {
        @Override
        public void run() {
            // The sign of delay picks the final state: zero or more shows, negative hides.
            view.setVisibility(delay >= 0 ? View.VISIBLE : View.GONE);
        }
    };

    public DelayedVisibilityUpdate(View view, long delay) {
        this.view = view;
        this.delay = delay;
        reset();
    }

    @Override
    public void refresh() {
        // Drops any pending change first, so repeated refreshes restart the wait rather than
        // stacking runnables.
        handler.removeCallbacks(apply);
        if (getMedia() != null && getMedia().hasMediaSession()) {
            // The wait is the delay's magnitude: a delay of -500 hides the view after 500 ms.
            handler.postDelayed(apply, Math.abs(delay));
        } else {
            reset();
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Cancelled so a pending change cannot fire after the session is gone.
        handler.removeCallbacks(apply);
        reset();
    }

    private void reset() {
        // The opposite of what apply sets: a positive delay starts hidden, a negative one starts
        // shown.
        view.setVisibility(delay >= 0 ? View.GONE : View.VISIBLE);
    }
}
