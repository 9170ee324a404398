// Stand-in for the Play Services fitness class zzbi, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Subscription;

import app.fitness.request.SubscriptionRequestCreator;

public final class zzbi {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbi> CREATOR = new SubscriptionRequestCreator();

    public final int versionCode;
    public final Subscription subscription;
    public final boolean flag;
    public final IBinder binder;

    public zzbi(int versionCode, Subscription subscription, boolean flag, IBinder binder) {
        this.versionCode = versionCode;
        this.subscription = subscription;
        this.flag = flag;
        this.binder = binder;
    }
}
