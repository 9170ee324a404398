// Stand-in for the Play Services fitness class zzaw, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.PendingIntentBinderCountRequestCreator;

public final class zzaw {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzaw> CREATOR =
            new PendingIntentBinderCountRequestCreator();

    public final int versionCode;
    public final PendingIntent pendingIntent;
    public final IBinder binder;
    public final int count;

    public zzaw(int versionCode, PendingIntent pendingIntent, IBinder binder, int count) {
        this.versionCode = versionCode;
        this.pendingIntent = pendingIntent;
        this.binder = binder;
        this.count = count;
    }
}
