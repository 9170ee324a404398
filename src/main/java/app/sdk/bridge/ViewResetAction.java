package app.sdk.bridge;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * A click on the view takes the media back to its start. The view is enabled only while media is
 * being cast.
 */
public final class ViewResetAction extends UiBinding {
    public final View view;

    public ViewResetAction(View view) {
        this.view = view;
        // Starts disabled; refresh enables it once media with a session is present.
        view.setEnabled(false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoteMediaClient media = getMedia();
                // Checked again at tap time, so a tap without media or a session does nothing.
                if (media != null && media.hasMediaSession()) {
                    media.seek(0);
                }
            }
        });
    }

    @Override
    public void refresh() {
        view.setEnabled(getMedia() != null && getMedia().hasMediaSession());
    }

    @Override
    public void detach() {
        super.detach();
        // Stays disabled after detach until refresh enables it again.
        view.setEnabled(false);
    }
}
