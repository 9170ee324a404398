/*
 * Offers a refresh action and a getter for the ProfileInfoModel state.
 */
package app.callback;

import app.booking.ProfileInfoModel;

public interface StateProvider {

    void refresh();

    ProfileInfoModel getState();
}
