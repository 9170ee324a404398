// Stand-in for the Play Services fitness class zzz, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.BinderRequestCreator;

public final class zzz {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzz> CREATOR = new BinderRequestCreator();

    public final int versionCode;
    public final IBinder binder;

    public zzz(int versionCode, IBinder binder) {
        this.versionCode = versionCode;
        this.binder = binder;
    }
}
