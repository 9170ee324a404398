package ui.media.controller;

import android.widget.SeekBar;

import app.sdk.bridge.ProgressListener;

/**
 * Forwards seek bar changes to the position bindings that follow the seek bar.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public MediaUiController controller;

    public SeekBarProgressListener(MediaUiController controller) {
        this.controller = controller;
    }

    /**
     * @param seekBar The SeekBar whose progress has changed
     * @param progress The current progress level.
     * @param fromUser True if the progress change was initiated by the user.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, such as the periodic updates, is not forwarded, so position texts
        // follow only the user's drag.
        if (fromUser) {
            for (ProgressListener listener : MediaUiController.getSeekListeners(controller)) {
                listener.onProgressChanged(progress);
            }
        }
    }

    /**
     * Notification that the user has started a touch gesture.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Position texts stop auto updating for the whole touch gesture, so the dragged value is
        // not overwritten until onStopTrackingTouch.
        for (ProgressListener listener : MediaUiController.getSeekListeners(controller)) {
            listener.setAutoUpdate(false);
        }
    }

    /**
     * Notification that the user has finished a touch gesture.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        for (ProgressListener listener : MediaUiController.getSeekListeners(controller)) {
            listener.setAutoUpdate(true);
        }
    }
}
