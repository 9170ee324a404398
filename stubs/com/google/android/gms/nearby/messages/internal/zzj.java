// Stand-in for the Play Services nearby class zzj, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcelable;

import nearby.messages.parcel.ClientParamsCreator;

/**
 * Not Parcelable, unlike the Play Services class.
 */
public final class zzj {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzj> CREATOR = new ClientParamsCreator();

    public final int versionCode;
    public final ClientAppContext clientAppContext;
    public final int intValue;

    public zzj(int versionCode, ClientAppContext clientAppContext, int intValue) {
        this.versionCode = versionCode;
        this.clientAppContext = clientAppContext;
        this.intValue = intValue;
    }
}
