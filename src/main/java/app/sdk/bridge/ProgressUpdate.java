package app.sdk.bridge;

import android.widget.ProgressBar;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * Shows the stream position against its duration in a progress bar, updated at the given interval.
 */
public final class ProgressUpdate extends UiBinding implements RemoteMediaClient.ProgressListener {
    public final ProgressBar progressBar;
    public final long interval;

    public ProgressUpdate(ProgressBar progressBar, long interval) {
        this.progressBar = progressBar;
        this.interval = interval;
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public void attach(CastSession castSession) {
        super.attach(castSession);
        if (getMedia() != null) {
            getMedia().addProgressListener(this, interval);
        }
    }

    @Override
    public void detach() {
        if (getMedia() != null) {
            getMedia().removeProgressListener(this);
        }
        super.detach();
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        if (media == null || !media.hasMediaSession() || media.isLiveStream()) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        } else {
            onProgressUpdated(media.getApproximateStreamPosition(), media.getStreamDuration());
        }
    }

    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        progressBar.setMax((int) durationMs);
        progressBar.setProgress((int) progressMs);
    }
}
