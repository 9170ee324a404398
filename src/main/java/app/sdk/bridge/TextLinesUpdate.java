package app.sdk.bridge;

import android.widget.TextView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import ui.media.controller.UiBinding;

/**
 * Shows the first of the given metadata keys that the loaded media has a value for (for example
 * its title, else its subtitle).
 */
public final class TextLinesUpdate extends UiBinding {
    public final TextView textView;
    public final List<String> keys;

    public TextLinesUpdate(TextView textView, List<String> keys) {
        this.textView = textView;
        this.keys = keys;
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        MediaMetadata metadata = null;
        if (media != null && media.getMediaInfo() != null) {
            metadata = media.getMediaInfo().getMetadata();
        }
        if (metadata != null) {
            // Keys are tried in list order and the first with a value wins, so the order sets
            // priority.
            for (String key : keys) {
                if (metadata.getString(key) != null) {
                    textView.setText(metadata.getString(key));
                    return;
                }
            }
        }
        // No media, no metadata or no matching key clears the text.
        textView.setText(null);
    }
}
