// Stand-in for the Play Services fitness class DailyTotalResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

import app.fitness.result.DailyTotalResultCreator;

/**
 * Unlike Play Services, this stub implements neither Parcelable nor Result.
 */
public final class DailyTotalResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DailyTotalResult> CREATOR =
            new DailyTotalResultCreator();

    public final int versionCode;
    public final Status status;
    public final DataSet dataSet;

    public DailyTotalResult(int versionCode, Status status, DataSet dataSet) {
        this.versionCode = versionCode;
        this.status = status;
        this.dataSet = dataSet;
    }
}
