package app.sdk.bridge;

import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.SeekBarProgressListener;

/**
 * Shows the stream position in a seek bar, updated at the given interval, and seeks the media to
 * where the user lets go of it. The bar's changes also go to the given listener; the bar is enabled
 * only while media that can be sought is being cast.
 */
public final class SeekBarUpdate extends ProgressBinding implements SeekBar.OnSeekBarChangeListener {
    public final SeekBar seekBar;
    public final SeekBarProgressListener listener;
    /**
     * Set from the start to the end of a touch on the bar.
     */
    public boolean tracking;

    public SeekBarUpdate(SeekBar seekBar, long interval, SeekBarProgressListener listener) {
        super(interval);
        this.seekBar = seekBar;
        this.listener = listener;
        seekBar.setOnSeekBarChangeListener(this);
        // Disabled until refresh finds media that can be sought.
        seekBar.setEnabled(false);
    }

    @Override
    public void detach() {
        super.detach();
        seekBar.setEnabled(false);
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        // A live stream cannot be sought, so the bar is disabled for it.
        boolean seekable = media != null && media.hasMediaSession() && !media.isLiveStream();
        seekBar.setEnabled(seekable);
        if (seekable) {
            onProgressUpdated(media.getApproximateStreamPosition(), media.getStreamDuration());
        }
    }

    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        // The bar is left alone while the user holds it.
        if (!tracking) {
            seekBar.setMax((int) durationMs);
            seekBar.setProgress((int) progressMs);
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Every change is passed on, user drags and programmatic updates alike; fromUser tells
        // them apart.
        listener.onProgressChanged(bar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        tracking = true;
        listener.onStartTrackingTouch(bar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Cleared before seeking so later progress updates move the bar again.
        tracking = false;
        if (getMedia() != null) {
            // The bar's progress is in milliseconds, the same unit seek takes.
            getMedia().seek(bar.getProgress());
        }
        // The listener is told only after the seek has been requested.
        listener.onStopTrackingTouch(bar);
    }
}
