package app.sdk.bridge;

import android.text.format.DateUtils;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * Shows the stream position in a text view, updated at the given interval; while the user drags
 * the seek bar it shows the dragged position instead.
 */
public final class ProgressListener extends UiBinding implements RemoteMediaClient.ProgressListener {
    public final TextView textView;
    public final long interval;
    public final String invalidText;
    public boolean autoUpdate = true;

    public ProgressListener(TextView textView, long interval, String invalidText) {
        this.textView = textView;
        this.interval = interval;
        this.invalidText = invalidText;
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
        textView.setText(invalidText);
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        if (media == null || !media.hasMediaSession()) {
            textView.setText(invalidText);
        } else if (autoUpdate) {
            textView.setText(DateUtils.formatElapsedTime(media.getApproximateStreamPosition() / 1000));
        }
    }

    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        if (autoUpdate) {
            textView.setText(DateUtils.formatElapsedTime(progressMs / 1000));
        }
    }

    /**
     * Shows the position the user dragged the seek bar to.
     */
    public void onProgressChanged(int progress) {
        textView.setText(DateUtils.formatElapsedTime(progress / 1000));
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }
}
