// Stand-in for the Play Services fitness class SessionInsertRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

import app.fitness.request.SessionInsertRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable and has no getters.
 */
public final class SessionInsertRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SessionInsertRequest> CREATOR =
            new SessionInsertRequestCreator();

    public final int versionCode;
    public final Session session;
    public final List<DataSet> dataSets;
    public final List<DataPoint> dataPoints;
    public final IBinder binder;

    public SessionInsertRequest(int versionCode, Session session, List<DataSet> dataSets,
            List<DataPoint> dataPoints, IBinder binder) {
        this.versionCode = versionCode;
        this.session = session;
        this.dataSets = dataSets;
        this.dataPoints = dataPoints;
        this.binder = binder;
    }
}
