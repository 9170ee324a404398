/*
 * Listener handed the new ProfileInfoModel whenever onStateChanged is called.
 */
package app.callback;

import app.booking.ProfileInfoModel;

public interface StateListener {

    void onStateChanged(ProfileInfoModel state);
}
