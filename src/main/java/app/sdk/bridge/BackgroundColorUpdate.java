package app.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;

import ui.media.controller.UiBinding;

/**
 * Gives the view the background color while a Cast session is connected, and its own background
 * back when the session ends.
 */
public final class BackgroundColorUpdate extends UiBinding {
    public final View view;
    public final int color;
    public final Drawable background;

    public BackgroundColorUpdate(View view, int color) {
        this.view = view;
        this.color = color;
        // Read once here; a background set on the view later is replaced by this one on detach.
        this.background = view.getBackground();
    }

    @Override
    public void attach(CastSession castSession) {
        super.attach(castSession);
        // Called after super, so the binding holds the session before the view changes.
        view.setBackgroundColor(color);
    }

    @Override
    public void detach() {
        super.detach();
        view.setBackground(background);
    }
}
