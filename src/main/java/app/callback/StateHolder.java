/*
 * Gets and sets a ProfileInfoModel state and reads a boxed Boolean flag.
 */
package app.callback;

import app.booking.ProfileInfoModel;

public interface StateHolder {

    ProfileInfoModel getState();

    void setState(ProfileInfoModel state);

    Boolean getFlag();
}
