// Stand-in for the Play Services fitness class zzay, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Session;

import app.fitness.request.SessionRequestCreator;

public final class zzay {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzay> CREATOR = new SessionRequestCreator();

    public final int versionCode;
    public final Session session;
    public final IBinder binder;

    public zzay(int versionCode, Session session, IBinder binder) {
        this.versionCode = versionCode;
        this.session = session;
        this.binder = binder;
    }
}
