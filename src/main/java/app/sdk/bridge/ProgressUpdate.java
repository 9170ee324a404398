/*
 * Drives a progress bar from the cast media. Both refresh and the periodic listener that
 * ProgressBinding registers end in onProgressUpdated, so both paths set the bar the same way.
 */
package app.sdk.bridge;

import android.widget.ProgressBar;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Shows the stream position against its duration in a progress bar, updated at the given interval.
 */
public final class ProgressUpdate extends ProgressBinding {
    public final ProgressBar progressBar;

    public ProgressUpdate(ProgressBar progressBar, long interval) {
        super(interval);
        this.progressBar = progressBar;
        // Max 1 with progress 0 is the empty bar used whenever there is nothing to show.
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public void detach() {
        super.detach();
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        // A live stream has no fixed duration, so it gets the empty bar too.
        if (media == null || !media.hasMediaSession() || media.isLiveStream()) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        } else {
            onProgressUpdated(media.getApproximateStreamPosition(), media.getStreamDuration());
        }
    }

    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        // Max is set first because the bar clamps progress to its current max. For example, 30000
        // ms of 120000 ms fills a quarter.
        progressBar.setMax((int) durationMs);
        progressBar.setProgress((int) progressMs);
    }
}
