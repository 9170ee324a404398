// Stand-in for the Play Services fitness class DataReadRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;

import java.util.List;

import app.fitness.request.DataReadRequestCreator;

/**
 * Not Parcelable, with no writeToParcel(), and has no getters, unlike the Play Services
 * DataReadRequest, a SafeParcelable offering getDataTypes(), getStartTime(TimeUnit) and
 * getLimit().
 */
public final class DataReadRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataReadRequest> CREATOR = new DataReadRequestCreator();

    public final int versionCode;
    public final List<DataType> dataTypes;
    public final List<DataSource> dataSources;
    public final long startTime;
    public final long endTime;
    public final List<DataType> aggregateTypes;
    public final List<DataSource> aggregateSources;
    public final int typeCode;
    public final long duration;
    public final DataSource dataSource;
    public final int limit;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final IBinder binder;
    public final List<Device> devices;
    public final List<Integer> intList;

    public DataReadRequest(int versionCode, List<DataType> dataTypes, List<DataSource> dataSources,
            long startTime, long endTime, List<DataType> aggregateTypes,
            List<DataSource> aggregateSources, int typeCode, long duration, DataSource dataSource,
            int limit, boolean firstFlag, boolean secondFlag, IBinder binder, List<Device> devices,
            List<Integer> intList) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTime = startTime;
        this.endTime = endTime;
        this.aggregateTypes = aggregateTypes;
        this.aggregateSources = aggregateSources;
        this.typeCode = typeCode;
        this.duration = duration;
        this.dataSource = dataSource;
        this.limit = limit;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
        this.devices = devices;
        this.intList = intList;
    }
}
