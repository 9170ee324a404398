// Stand-in for the Play Services fitness class DataTypeResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

import app.fitness.result.DataTypeResultCreator;

public final class DataTypeResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataTypeResult> CREATOR = new DataTypeResultCreator();

    public final int versionCode;
    public final Status status;
    public final DataType dataType;

    public DataTypeResult(int versionCode, Status status, DataType dataType) {
        this.versionCode = versionCode;
        this.status = status;
        this.dataType = dataType;
    }
}
