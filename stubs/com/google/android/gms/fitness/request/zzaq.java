// Stand-in for the Play Services fitness class zzaq, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.PendingIntentListenerRequestCreator;

public final class zzaq {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzaq> CREATOR =
            new PendingIntentListenerRequestCreator();

    public final int versionCode;
    public final IBinder binder;
    public final PendingIntent pendingIntent;
    public final IBinder secondBinder;

    public zzaq(int versionCode, IBinder binder, PendingIntent pendingIntent,
            IBinder secondBinder) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.pendingIntent = pendingIntent;
        this.secondBinder = secondBinder;
    }
}
