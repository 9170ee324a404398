// Stand-in for the Play Services fitness class zzai, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import app.fitness.request.DataTypeRequestCreator;

public final class zzai {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzai> CREATOR = new DataTypeRequestCreator();

    public final int versionCode;
    public final DataType dataType;
    public final IBinder binder;

    public zzai(int versionCode, DataType dataType, IBinder binder) {
        this.versionCode = versionCode;
        this.dataType = dataType;
        this.binder = binder;
    }
}
