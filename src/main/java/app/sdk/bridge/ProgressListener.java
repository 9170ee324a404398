package app.sdk.bridge;

import android.text.format.DateUtils;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Shows the stream position in a text view, updated at the given interval; while the user drags
 * the seek bar it shows the dragged position instead.
 */
public final class ProgressListener extends ProgressBinding {
    public final TextView textView;
    public final String invalidText;
    /**
     * Turned off while the user drags the seek bar, so progress updates do not overwrite the
     * dragged position.
     */
    public boolean autoUpdate = true;

    public ProgressListener(TextView textView, long interval, String invalidText) {
        super(interval);
        this.textView = textView;
        this.invalidText = invalidText;
    }

    @Override
    public void detach() {
        super.detach();
        textView.setText(invalidText);
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        if (media == null || !media.hasMediaSession()) {
            // Without a session the invalid text shows whatever autoUpdate is.
            textView.setText(invalidText);
        } else if (autoUpdate) {
            // Milliseconds become whole seconds, truncated: 65999 ms shows as 1:05.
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
        // Shown even while autoUpdate is off, since this is the dragged position.
        textView.setText(DateUtils.formatElapsedTime(progress / 1000));
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }
}
