// Stand-in for the Play Services fitness class StartBleScanRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import app.fitness.request.StartBleScanRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable.
 */
public final class StartBleScanRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StartBleScanRequest> CREATOR =
            new StartBleScanRequestCreator();

    public final int versionCode;
    public final List<DataType> dataTypes;
    public final IBinder binder;
    public final int scanValue;
    public final IBinder secondBinder;

    public StartBleScanRequest(int versionCode, List<DataType> dataTypes, IBinder binder,
            int scanValue, IBinder secondBinder) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.binder = binder;
        this.scanValue = scanValue;
        this.secondBinder = secondBinder;
    }
}
