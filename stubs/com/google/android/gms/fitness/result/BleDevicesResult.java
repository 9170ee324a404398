// Stand-in for the Play Services fitness class BleDevicesResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;

import java.util.List;

import app.fitness.result.BleDevicesResultCreator;

/**
 * Unlike Play Services, this stub implements neither Parcelable nor Result.
 */
public final class BleDevicesResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BleDevicesResult> CREATOR =
            new BleDevicesResultCreator();

    public final int versionCode;
    public final List<BleDevice> bleDevices;
    public final Status status;

    public BleDevicesResult(int versionCode, List<BleDevice> bleDevices, Status status) {
        this.versionCode = versionCode;
        this.bleDevices = bleDevices;
        this.status = status;
    }
}
