// Stand-in for the Play Services fitness class DataUpdateListenerRegistrationRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import app.fitness.request.DataUpdateListenerRegistrationRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable.
 */
public final class DataUpdateListenerRegistrationRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataUpdateListenerRegistrationRequest> CREATOR =
            new DataUpdateListenerRegistrationRequestCreator();

    public final int versionCode;
    public final DataSource dataSource;
    public final DataType dataType;
    public final PendingIntent pendingIntent;
    public final IBinder binder;

    public DataUpdateListenerRegistrationRequest(int versionCode, DataSource dataSource,
            DataType dataType, PendingIntent pendingIntent, IBinder binder) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.pendingIntent = pendingIntent;
        this.binder = binder;
    }
}
