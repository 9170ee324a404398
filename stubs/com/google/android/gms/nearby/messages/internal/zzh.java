// Stand-in for the Play Services nearby class zzh, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcelable;

import nearby.messages.parcel.CallbackInfoCreator;

/**
 * Not Parcelable, unlike the Play Services class.
 */
public final class zzh {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzh> CREATOR = new CallbackInfoCreator();

    public final int versionCode;
    public final IBinder binder;
    public final String text;
    public final ClientAppContext clientAppContext;

    public zzh(int versionCode, IBinder binder, String text, ClientAppContext clientAppContext) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.text = text;
        this.clientAppContext = clientAppContext;
    }
}
