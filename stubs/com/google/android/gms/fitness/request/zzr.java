// Stand-in for the Play Services fitness class zzr, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import app.fitness.request.TaggedBinderRequestCreator;

public final class zzr {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzr> CREATOR = new TaggedBinderRequestCreator();

    public final int versionCode;
    public final String text;
    public final IBinder binder;

    public zzr(int versionCode, String text, IBinder binder) {
        this.versionCode = versionCode;
        this.text = text;
        this.binder = binder;
    }
}
