// Stand-in for the Play Services fitness class DataUpdateNotification, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import fitness.data.parcel.DataUpdateNotificationCreator;

/**
 * Not Parcelable here, though its CREATOR reads one; Play services' class is parcelable.
 */
public final class DataUpdateNotification {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataUpdateNotification> CREATOR =
            new DataUpdateNotificationCreator();

    public final int versionCode;
    public final long startTime;
    public final long endTime;
    public final int operationType;
    public final DataSource dataSource;
    public final DataType dataType;

    public DataUpdateNotification(int versionCode, long startTime, long endTime, int operationType,
            DataSource dataSource, DataType dataType) {
        this.versionCode = versionCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.operationType = operationType;
        this.dataSource = dataSource;
        this.dataType = dataType;
    }
}
