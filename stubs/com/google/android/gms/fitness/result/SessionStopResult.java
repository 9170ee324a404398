// Stand-in for the Play Services fitness class SessionStopResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

import app.fitness.result.SessionStopResultCreator;

public final class SessionStopResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SessionStopResult> CREATOR =
            new SessionStopResultCreator();

    public final int versionCode;
    public final Status status;
    public final List<Session> sessions;

    public SessionStopResult(int versionCode, Status status, List<Session> sessions) {
        this.versionCode = versionCode;
        this.status = status;
        this.sessions = sessions;
    }
}
