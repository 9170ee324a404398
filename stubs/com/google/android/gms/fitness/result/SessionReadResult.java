// Stand-in for the Play Services fitness class SessionReadResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzae;

import java.util.List;

import app.fitness.result.SessionReadResultCreator;

public final class SessionReadResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SessionReadResult> CREATOR =
            new SessionReadResultCreator();

    public final int versionCode;
    public final List<Session> sessions;
    public final List<zzae> dataSets;
    public final Status status;

    public SessionReadResult(int versionCode, List<Session> sessions, List<zzae> dataSets,
            Status status) {
        this.versionCode = versionCode;
        this.sessions = sessions;
        this.dataSets = dataSets;
        this.status = status;
    }
}
