// Stand-in for the Play Services fitness class zzba, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.TwoStringRequestCreator;

public final class zzba {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzba> CREATOR = new TwoStringRequestCreator();

    public final int versionCode;
    public final String firstString;
    public final String secondString;
    public final IBinder binder;

    public zzba(int versionCode, String firstString, String secondString, IBinder binder) {
        this.versionCode = versionCode;
        this.firstString = firstString;
        this.secondString = secondString;
        this.binder = binder;
    }
}
