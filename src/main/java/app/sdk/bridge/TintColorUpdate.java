package app.sdk.bridge;

import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastSession;

import ui.media.controller.UiBinding;

/**
 * Tints the view with the color while a Cast session is connected: an image view's image, any
 * other view's background. The tint is removed when the session ends.
 */
public final class TintColorUpdate extends UiBinding {
    public final View view;
    public final int color;

    public TintColorUpdate(View view, int color) {
        this.view = view;
        this.color = color;
    }

    @Override
    public void attach(CastSession castSession) {
        super.attach(castSession);
        // Image views take the color as a filter on their image; other views as a background tint.
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    @Override
    public void detach() {
        super.detach();
        if (view instanceof ImageView) {
            ((ImageView) view).clearColorFilter();
        } else {
            // A null tint list removes the background tint.
            ViewCompat.setBackgroundTintList(view, null);
        }
    }
}
