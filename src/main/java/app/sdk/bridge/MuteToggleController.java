package app.sdk.bridge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.sdk.R;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.logging.Logger;
import ui.media.controller.UiBinding;

/**
 * A mute/unmute button that is configured to display the proper mute/unmute
 * state according to the state of the receiver application.
 */
public final class MuteToggleController extends UiBinding {
    public static final Logger LOGGER = new Logger("MuteToggleUIController");
    public final ImageView muteView;
    public final Context appContext;
    public final String muteText;
    public final String unmuteText;
    public final View.OnClickListener clickListener;
    public final Cast.Listener listener;

    /**
     * The listeners are built once here so the same instances are added and later removed.
     */
    public MuteToggleController(ImageView view, Context context) {
        muteView = view;
        appContext = context.getApplicationContext();
        muteText = appContext.getString(R.string.cast_mute);
        unmuteText = appContext.getString(R.string.cast_unmute);
        listener = new MuteStateListener(this);
        clickListener = new MuteClickListener(this);
    }

    /**
     * Static accessors let the listener classes reach this controller's state.
     */
    public static void updateState(MuteToggleController controller) {
        controller.refreshState();
    }

    public static void applyMuteState(MuteToggleController controller, boolean isMute) {
        controller.setMuteState(isMute);
    }

    public static Context getAppContext(MuteToggleController controller) {
        return controller.appContext;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Enables the button.
     */
    @Override
    public final void refresh() {
        muteView.setEnabled(true);
    }

    /**
     * Disables the button.
     */
    @Override
    public final void onMediaStatusChanged() {
        muteView.setEnabled(false);
    }

    /**
     * Sets the click listener, registers the session listener and refreshes
     * the button state.
     */
    @Override
    public final void attach(CastSession castSession) {
        // The superclass is told about the session before the listener is registered and the state
        // is read.
        super.attach(castSession);
        muteView.setOnClickListener(clickListener);
        castSession.addCastListener(listener);
        refreshState();
    }

    /**
     * Removes the click listener and unregisters the session listener.
     */
    @Override
    public final void detach() {
        muteView.setOnClickListener(null);
        // The session is looked up again here, as the ended session is not passed in.
        CastSession castSession = CastContext.getSharedInstance(appContext).getSessionManager().getCurrentCastSession();
        if (castSession != null) {
            castSession.removeCastListener(listener);
        }
        // The superclass is told last, after the click and session listeners are removed.
        super.detach();
    }

    /**
     * Sets the selected property for the mute/unmute button and the content
     * description.
     */
    public final void setMuteState(boolean isMute) {
        muteView.setSelected(isMute);
        // The description names the action that the next tap will do.
        muteView.setContentDescription(isMute ? unmuteText : muteText);
    }

    /**
     * Sets the state of the mute/unmute button according to the receiver app's
     * current mute state.
     */
    public final void refreshState() {
        CastSession castSession = CastContext.getSharedInstance(appContext)
                .getSessionManager().getCurrentCastSession();

        // With no connected session the button is disabled instead of showing a stale state.
        if (castSession == null || !castSession.isConnected()) {
            muteView.setEnabled(false);
            return;
        }
        muteView.setEnabled(true);
        // The selected state follows the session's mute flag.
        if (castSession.isMute()) {
            setMuteState(true);
        } else {
            setMuteState(false);
        }
    }
}
