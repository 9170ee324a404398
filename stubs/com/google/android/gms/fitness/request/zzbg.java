// Stand-in for the Play Services fitness class zzbg, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.TwoBinderRequestCreator;

public final class zzbg {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbg> CREATOR = new TwoBinderRequestCreator();

    public final int versionCode;
    public final IBinder binder;
    public final IBinder secondBinder;

    public zzbg(int versionCode, IBinder binder, IBinder secondBinder) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.secondBinder = secondBinder;
    }
}
