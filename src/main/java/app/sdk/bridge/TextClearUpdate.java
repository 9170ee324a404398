package app.sdk.bridge;

import android.widget.TextView;

import ui.media.controller.UiBinding;

/**
 * Clears the text view when no media is being cast or the session ends.
 */
public final class TextClearUpdate extends UiBinding {
    public final TextView textView;

    public TextClearUpdate(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void refresh() {
        // Only ever clears; it never sets text, so the view keeps whatever it held while media is
        // loaded.
        if (getMedia() == null || !getMedia().hasMediaSession()) {
            textView.setText(null);
        }
    }

    @Override
    public void detach() {
        super.detach();
        textView.setText(null);
    }
}
