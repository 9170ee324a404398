// Stand-in for the Play Services fitness class SessionReadRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import app.fitness.request.SessionReadRequestCreator;

/**
 * Unlike the Play Services SessionReadRequest, which is a SafeParcelable read through getters such
 * as getStartTime, this stub implements no Parcelable, has no writeToParcel and only exposes its
 * fields.
 */
public final class SessionReadRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SessionReadRequest> CREATOR =
            new SessionReadRequestCreator();

    public final int versionCode;
    public final String firstString;
    public final String secondString;
    public final long startTime;
    public final long endTime;
    public final List<DataType> dataTypes;
    public final List<DataSource> dataSources;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List<String> strings;
    public final IBinder binder;

    public SessionReadRequest(int versionCode, String firstString, String secondString,
            long startTime, long endTime, List<DataType> dataTypes, List<DataSource> dataSources,
            boolean firstFlag, boolean secondFlag, List<String> strings, IBinder binder) {
        this.versionCode = versionCode;
        this.firstString = firstString;
        this.secondString = secondString;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.strings = strings;
        this.binder = binder;
    }
}
