// Stand-in for the Play Services fitness class zzj, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;

import app.fitness.request.DataSetRequestCreator;

public final class zzj {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzj> CREATOR = new DataSetRequestCreator();

    public final int versionCode;
    public final DataSet dataSet;
    public final IBinder binder;
    public final boolean flag;

    public zzj(int versionCode, DataSet dataSet, IBinder binder, boolean flag) {
        this.versionCode = versionCode;
        this.dataSet = dataSet;
        this.binder = binder;
        this.flag = flag;
    }
}
