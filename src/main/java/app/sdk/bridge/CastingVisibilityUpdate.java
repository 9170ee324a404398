/*
 * refresh sets the view's visibility from the media client that getMedia returns, and detach hides
 * it again.
 */
package app.sdk.bridge;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * Shows the view while media is being cast (playing, paused or buffering) and hides it otherwise.
 */
public final class CastingVisibilityUpdate extends UiBinding {
    public final View view;
    public final Activity activity;

    public CastingVisibilityUpdate(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
        // Starts hidden until a refresh finds a media session.
        view.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        // A null client or one without a media session hides the view.
        view.setVisibility(media != null && media.hasMediaSession() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void detach() {
        super.detach();
        // Hidden once unbound, whatever state the media was in.
        view.setVisibility(View.GONE);
    }
}
