// Stand-in for the Play Services nearby class zzbc, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcelable;

import nearby.messages.parcel.PermissionRequestCreator;

/**
 * Unlike the Play Services class, not Parcelable and has no writeToParcel.
 */
public final class zzbc {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbc> CREATOR = new PermissionRequestCreator();

    public final int versionCode;
    public final zzaf messageHolder;
    public final IBinder binder;
    public final String firstString;
    public final String secondString;
    public final boolean flag;
    public final ClientAppContext clientAppContext;

    public zzbc(int versionCode, zzaf messageHolder, IBinder binder, String firstString,
            String secondString, boolean flag, ClientAppContext clientAppContext) {
        this.versionCode = versionCode;
        this.messageHolder = messageHolder;
        this.binder = binder;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
        this.clientAppContext = clientAppContext;
    }
}
