package app.sdk.bridge;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastSession;

import ui.media.controller.UiBinding;

/**
 * Shows the string resource while a Cast session is connected: as a text view's text, or as any
 * other view's content description. It is cleared when the session ends.
 */
public final class TextResourceUpdate extends UiBinding {
    public final View view;
    public final int resId;

    public TextResourceUpdate(View view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public void attach(CastSession castSession) {
        super.attach(castSession);
        // Text views show the string; other views get it as content description so it can still be
        // read aloud.
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        } else {
            view.setContentDescription(view.getContext().getString(resId));
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Cleared the same way it was set.
        if (view instanceof TextView) {
            ((TextView) view).setText(null);
        } else {
            view.setContentDescription(null);
        }
    }
}
