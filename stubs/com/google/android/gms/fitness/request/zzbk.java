// Stand-in for the Play Services fitness class zzbk, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.StringBinderRequestCreator;

public final class zzbk {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbk> CREATOR = new StringBinderRequestCreator();

    public final int versionCode;
    public final String text;
    public final IBinder binder;

    public zzbk(int versionCode, String text, IBinder binder) {
        this.versionCode = versionCode;
        this.text = text;
        this.binder = binder;
    }
}
