// Stand-in for the Play Services fitness class zzv, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.PendingIntentBinderRequestCreator;

public final class zzv {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzv> CREATOR = new PendingIntentBinderRequestCreator();

    public final int versionCode;
    public final PendingIntent pendingIntent;
    public final IBinder binder;

    public zzv(int versionCode, PendingIntent pendingIntent, IBinder binder) {
        this.versionCode = versionCode;
        this.pendingIntent = pendingIntent;
        this.binder = binder;
    }
}
