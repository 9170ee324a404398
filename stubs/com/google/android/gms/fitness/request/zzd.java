// Stand-in for the Play Services fitness class zzd, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.BleDevice;

import app.fitness.request.BleDeviceRequestCreator;

public final class zzd {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzd> CREATOR = new BleDeviceRequestCreator();

    public final int versionCode;
    public final String text;
    public final BleDevice bleDevice;
    public final IBinder binder;

    public zzd(int versionCode, String text, BleDevice bleDevice, IBinder binder) {
        this.versionCode = versionCode;
        this.text = text;
        this.bleDevice = bleDevice;
        this.binder = binder;
    }
}
