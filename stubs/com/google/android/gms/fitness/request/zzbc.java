// Stand-in for the Play Services fitness class zzbc, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.PendingIntentRequestCreator;

public final class zzbc {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbc> CREATOR = new PendingIntentRequestCreator();

    public final int versionCode;
    public final PendingIntent pendingIntent;
    public final IBinder binder;

    public zzbc(int versionCode, PendingIntent pendingIntent, IBinder binder) {
        this.versionCode = versionCode;
        this.pendingIntent = pendingIntent;
        this.binder = binder;
    }
}
