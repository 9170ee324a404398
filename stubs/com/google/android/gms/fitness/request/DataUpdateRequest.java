// Stand-in for the Play Services fitness class DataUpdateRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;

import app.fitness.request.DataUpdateRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable.
 */
public final class DataUpdateRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataUpdateRequest> CREATOR =
            new DataUpdateRequestCreator();

    public final int versionCode;
    public final long startTime;
    public final long endTime;
    public final DataSet dataSet;
    public final IBinder binder;

    public DataUpdateRequest(int versionCode, long startTime, long endTime, DataSet dataSet,
            IBinder binder) {
        this.versionCode = versionCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataSet = dataSet;
        this.binder = binder;
    }
}
