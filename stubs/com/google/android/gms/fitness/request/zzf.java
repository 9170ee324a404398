// Stand-in for the Play Services fitness class zzf, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import app.fitness.request.BinderDataTypeRequestCreator;

public final class zzf {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzf> CREATOR = new BinderDataTypeRequestCreator();

    public final int versionCode;
    public final IBinder binder;
    public final DataType dataType;
    public final boolean flag;

    public zzf(int versionCode, IBinder binder, DataType dataType, boolean flag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.dataType = dataType;
        this.flag = flag;
    }
}
