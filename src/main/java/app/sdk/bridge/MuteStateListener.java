package app.sdk.bridge;

import com.google.android.gms.cast.Cast;

/**
 * Refreshes the mute button when the receiver's volume or mute state changes.
 */
public final class MuteStateListener extends Cast.Listener {
    public final MuteToggleController controller;

    public MuteStateListener(MuteToggleController controller) {
        this.controller = controller;
    }

    @Override
    public void onVolumeChanged() {
        // Volume and mute changes arrive through this one callback, so both refresh the button.
        MuteToggleController.updateState(controller);
    }
}
