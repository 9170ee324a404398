/*
 * On each click, looks up the current Cast session through the shared CastContext, built from the
 * controller's app context, and asks the receiver to flip its mute state.
 */
package app.sdk.bridge;

import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.io.IOException;

/**
 * Flips the current Cast session's mute state when the mute button is clicked.
 */
public final class MuteClickListener implements View.OnClickListener {
    public final MuteToggleController controller;

    public MuteClickListener(MuteToggleController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        CastSession castSession = CastContext.getSharedInstance(MuteToggleController.getAppContext(controller))
                .getSessionManager().getCurrentCastSession();
        // With no session, or one not yet connected, the click does nothing.
        if (castSession != null && castSession.isConnected()) {
            try {
                castSession.setMute(!castSession.isMute());
            } catch (IOException e) {
                // A failed request is logged and the click is otherwise ignored.
                MuteToggleController.getLogger().e("Unable to call CastSession.setMute(boolean).", e);
            }
        }
    }
}
