/*
 * Reads one flag from the package JSON; a missing key gives false, so the identity theft screen
 * stays hidden.
 */
package app.client.main.model.booking;

import org.json.JSONObject;

/**
 * The member's package: which modules the app shows.
 */
public class PackageDataModel {
    private boolean showIdentityTheftScreen;

    public PackageDataModel(JSONObject object) {
        showIdentityTheftScreen = object.optBoolean("show_identity_theft_screen", false);
    }

    public boolean isShowIdentityTheftScreen() {
        return showIdentityTheftScreen;
    }
}
