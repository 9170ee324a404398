// Stand-in for the Play Services fitness class zzbm, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import app.fitness.request.DataTypeSourceRequestCreator;

public final class zzbm {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbm> CREATOR = new DataTypeSourceRequestCreator();

    public final int versionCode;
    public final DataType dataType;
    public final DataSource dataSource;
    public final IBinder binder;

    public zzbm(int versionCode, DataType dataType, DataSource dataSource, IBinder binder) {
        this.versionCode = versionCode;
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.binder = binder;
    }
}
