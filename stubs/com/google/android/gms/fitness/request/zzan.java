// Stand-in for the Play Services fitness class zzan, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import app.fitness.request.LocationDataRequestCreator;

/**
 * Unlike the Play Services class, which is parcelable, this stub implements no Parcelable and has
 * no writeToParcel, so an instance can only be built or read here, never written back to a Parcel.
 */
public final class zzan {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzan> CREATOR = new LocationDataRequestCreator();

    public final int versionCode;
    public final DataSource dataSource;
    public final DataType dataType;
    public final IBinder binder;
    public final int firstInt;
    public final int secondInt;
    public final long firstTime;
    public final long secondTime;
    public final PendingIntent pendingIntent;
    public final long thirdTime;
    public final int thirdInt;
    public final List<LocationRequest> locationRequests;
    public final long fourthTime;
    public final IBinder secondBinder;

    public zzan(int versionCode, DataSource dataSource, DataType dataType, IBinder binder,
            int firstInt, int secondInt, long firstTime, long secondTime,
            PendingIntent pendingIntent, long thirdTime, int thirdInt,
            List<LocationRequest> locationRequests, long fourthTime, IBinder secondBinder) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.binder = binder;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.pendingIntent = pendingIntent;
        this.thirdTime = thirdTime;
        this.thirdInt = thirdInt;
        this.locationRequests = locationRequests;
        this.fourthTime = fourthTime;
        this.secondBinder = secondBinder;
    }
}
