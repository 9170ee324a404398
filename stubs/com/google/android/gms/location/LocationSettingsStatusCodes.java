// Stand-in for the Play Services class LocationSettingsStatusCodes: not served without the Play
// services location library. SUCCESS and RESOLUTION_REQUIRED come from the real CommonStatusCodes.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
