/*
 * attach shows the view and detach hides it, so its visibility follows the binding to a session.
 */
package app.sdk.bridge;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;

import ui.media.controller.UiBinding;

/**
 * Shows the view while a Cast session is connected, whether or not media is loaded.
 */
public final class ConnectionVisibilityUpdate extends UiBinding {
    public final View view;
    public final Activity activity;

    public ConnectionVisibilityUpdate(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
        // Hidden until a session is attached.
        view.setVisibility(View.GONE);
    }

    @Override
    public void attach(CastSession castSession) {
        super.attach(castSession);
        // Shown on attach alone; loaded media plays no part.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void detach() {
        super.detach();
        // Hidden again when the session is unbound.
        view.setVisibility(View.GONE);
    }
}
