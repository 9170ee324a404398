// Stand-in for the Play Services nearby class SubscribeRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;

import nearby.messages.parcel.SubscribeRequestCreator;

/**
 * Unlike the library's SubscribeRequest, a safe parcelable with its own writeToParcel, this stub
 * implements no Parcelable, so CREATOR can build one but it can never be written back to a parcel.
 */
public final class SubscribeRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SubscribeRequest> CREATOR = new SubscribeRequestCreator();

    public final int versionCode;
    public final IBinder firstBinder;
    public final Strategy strategy;
    public final IBinder secondBinder;
    public final MessageFilter messageFilter;
    public final PendingIntent pendingIntent;
    public final int firstInt;
    public final String firstString;
    public final String secondString;
    public final byte[] bytes;
    public final boolean firstFlag;
    public final IBinder thirdBinder;
    public final boolean secondFlag;
    public final ClientAppContext clientAppContext;
    public final boolean thirdFlag;
    public final int secondInt;

    public SubscribeRequest(int versionCode, IBinder firstBinder, Strategy strategy,
            IBinder secondBinder, MessageFilter messageFilter, PendingIntent pendingIntent,
            int firstInt, String firstString, String secondString, byte[] bytes, boolean firstFlag,
            IBinder thirdBinder, boolean secondFlag, ClientAppContext clientAppContext,
            boolean thirdFlag, int secondInt) {
        this.versionCode = versionCode;
        this.firstBinder = firstBinder;
        this.strategy = strategy;
        this.secondBinder = secondBinder;
        this.messageFilter = messageFilter;
        this.pendingIntent = pendingIntent;
        this.firstInt = firstInt;
        this.firstString = firstString;
        this.secondString = secondString;
        this.bytes = bytes;
        this.firstFlag = firstFlag;
        this.thirdBinder = thirdBinder;
        this.secondFlag = secondFlag;
        this.clientAppContext = clientAppContext;
        this.thirdFlag = thirdFlag;
        this.secondInt = secondInt;
    }
}
