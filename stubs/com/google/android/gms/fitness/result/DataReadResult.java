// Stand-in for the Play Services fitness class DataReadResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.List;

import app.fitness.result.DataReadResultCreator;

/**
 * Unlike the Play Services DataReadResult, which implements Result and Parcelable and offers
 * getStatus, this stub implements neither and exposes only public fields.
 */
public final class DataReadResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataReadResult> CREATOR = new DataReadResultCreator();

    public final int versionCode;
    public final List<RawDataSet> rawDataSets;
    public final Status status;
    public final List<RawBucket> rawBuckets;
    public final int limit;
    public final List<DataSource> dataSources;
    public final List<DataType> dataTypes;

    public DataReadResult(int versionCode, List<RawDataSet> rawDataSets, Status status,
            List<RawBucket> rawBuckets, int limit, List<DataSource> dataSources,
            List<DataType> dataTypes) {
        this.versionCode = versionCode;
        this.rawDataSets = rawDataSets;
        this.status = status;
        this.rawBuckets = rawBuckets;
        this.limit = limit;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
    }
}
