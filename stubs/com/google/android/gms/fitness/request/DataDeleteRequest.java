// Stand-in for the Play Services fitness class DataDeleteRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

import app.fitness.request.DataDeleteRequestCreator;

/**
 * Not Parcelable and has no getters, unlike the Play Services DataDeleteRequest, a SafeParcelable
 * offering getDataSources(), getSessions() and deleteAllData().
 */
public final class DataDeleteRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataDeleteRequest> CREATOR =
            new DataDeleteRequestCreator();

    public final int versionCode;
    public final long startTime;
    public final long endTime;
    public final List<DataSource> dataSources;
    public final List<DataType> dataTypes;
    public final List<Session> sessions;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final IBinder binder;

    public DataDeleteRequest(int versionCode, long startTime, long endTime,
            List<DataSource> dataSources, List<DataType> dataTypes, List<Session> sessions,
            boolean firstFlag, boolean secondFlag, IBinder binder) {
        this.versionCode = versionCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
        this.sessions = sessions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
    }
}
