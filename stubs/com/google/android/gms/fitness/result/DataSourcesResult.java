// Stand-in for the Play Services fitness class DataSourcesResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;

import java.util.List;

import app.fitness.result.DataSourcesResultCreator;

/**
 * Unlike Play Services, this stub implements neither Parcelable nor Result.
 */
public final class DataSourcesResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataSourcesResult> CREATOR =
            new DataSourcesResultCreator();

    public final int versionCode;
    public final List<DataSource> dataSources;
    public final Status status;

    public DataSourcesResult(int versionCode, List<DataSource> dataSources, Status status) {
        this.versionCode = versionCode;
        this.dataSources = dataSources;
        this.status = status;
    }
}
