// Stand-in for the Play Services fitness class DataSourcesRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import app.fitness.request.DataSourcesRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable.
 */
public final class DataSourcesRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataSourcesRequest> CREATOR =
            new DataSourcesRequestCreator();

    public final int versionCode;
    public final List<DataType> dataTypes;
    public final List<Integer> intList;
    public final boolean flag;
    public final IBinder binder;

    public DataSourcesRequest(int versionCode, List<DataType> dataTypes, List<Integer> intList,
            boolean flag, IBinder binder) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.intList = intList;
        this.flag = flag;
        this.binder = binder;
    }
}
