/*
 * Fills a text view with the duration on each refresh, falling back to the invalid text without a
 * media session or for a live stream. It also sets the optional container's visibility by whether
 * the stream is live.
 */
package app.sdk.bridge;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * Shows the stream's duration; a live stream, which has none, hides the duration's container.
 */
public final class StreamDurationUpdate extends UiBinding {
    public final TextView textView;
    public final String invalidText;
    public final View container;

    public StreamDurationUpdate(TextView textView, String invalidText, View container) {
        this.textView = textView;
        this.invalidText = invalidText;
        this.container = container;
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        // A null client counts as not live, so the container shows while nothing is cast.
        boolean live = media != null && media.isLiveStream();
        if (container != null) {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            container.setVisibility(live ? View.INVISIBLE : View.VISIBLE);
        }
        if (media == null || !media.hasMediaSession() || live) {
            textView.setText(invalidText);
        } else {
            // The duration is in milliseconds, so 125000 becomes 125 seconds and shows as 02:05.
            textView.setText(DateUtils.formatElapsedTime(media.getStreamDuration() / 1000));
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Only the text is reset here; the container keeps the visibility it last had.
        textView.setText(invalidText);
    }
}
