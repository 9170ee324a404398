// Stand-in for the Play Services nearby class zzax, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.Strategy;

import nearby.messages.parcel.PublishRequestCreator;

/**
 * Unlike the Play Services class, not Parcelable and has no writeToParcel.
 */
public final class zzax {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzax> CREATOR = new PublishRequestCreator();

    public final int versionCode;
    public final zzaf messageHolder;
    public final Strategy strategy;
    public final IBinder firstBinder;
    public final String firstString;
    public final String secondString;
    public final boolean firstFlag;
    public final IBinder secondBinder;
    public final boolean secondFlag;
    public final ClientAppContext clientAppContext;

    public zzax(int versionCode, zzaf messageHolder, Strategy strategy, IBinder firstBinder,
            String firstString, String secondString, boolean firstFlag, IBinder secondBinder,
            boolean secondFlag, ClientAppContext clientAppContext) {
        this.versionCode = versionCode;
        this.messageHolder = messageHolder;
        this.strategy = strategy;
        this.firstBinder = firstBinder;
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstFlag = firstFlag;
        this.secondBinder = secondBinder;
        this.secondFlag = secondFlag;
        this.clientAppContext = clientAppContext;
    }
}
