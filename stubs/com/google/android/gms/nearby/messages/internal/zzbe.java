// Stand-in for the Play Services nearby class zzbe, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import nearby.messages.parcel.UnsubscribeRequestCreator;

/**
 * Unlike the Play Services class, not Parcelable and has no writeToParcel.
 */
public final class zzbe {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbe> CREATOR = new UnsubscribeRequestCreator();

    public final int versionCode;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final int intValue;
    public final String firstString;
    public final String secondString;
    public final boolean flag;
    public final ClientAppContext clientAppContext;

    public zzbe(int versionCode, IBinder firstBinder, IBinder secondBinder,
            PendingIntent pendingIntent, int intValue, String firstString, String secondString,
            boolean flag, ClientAppContext clientAppContext) {
        this.versionCode = versionCode;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.intValue = intValue;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
        this.clientAppContext = clientAppContext;
    }
}
