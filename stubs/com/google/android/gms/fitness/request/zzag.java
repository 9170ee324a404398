// Stand-in for the Play Services fitness class zzag, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.CountedBinderRequestCreator;

public final class zzag {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzag> CREATOR = new CountedBinderRequestCreator();

    public final int versionCode;
    public final IBinder binder;

    public zzag(int versionCode, IBinder binder) {
        this.versionCode = versionCode;
        this.binder = binder;
    }
}
