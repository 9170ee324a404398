// Stand-in for the Play Services nearby class zzaz, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcelable;

import nearby.messages.parcel.CallbackRequestCreator;

/**
 * Not Parcelable, unlike the Play Services class; nothing writes it.
 */
public final class zzaz {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzaz> CREATOR = new CallbackRequestCreator();

    public final int versionCode;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final boolean flag;
    public final String text;
    public final ClientAppContext clientAppContext;

    public zzaz(int versionCode, IBinder firstBinder, IBinder secondBinder, boolean flag,
            String text, ClientAppContext clientAppContext) {
        this.versionCode = versionCode;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.flag = flag;
        this.text = text;
        this.clientAppContext = clientAppContext;
    }
}
