// Stand-in for a Play Services auth parcelable (com.google.android.gms.internal.zzasu, an internal
// class of a library that is not served). It keeps its constructor arguments; its CREATOR is the
// app's own creator.
package com.google.android.gms.internal;

import app.sdk.bridge.AuthParcelCreator;

import android.os.Parcelable;

public final class zzasu {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzasu> CREATOR = new AuthParcelCreator();

    public final String first;
    public final String second;
    public final byte[] bytes;

    public zzasu(String first, String second, byte[] bytes) {
        this.first = first;
        this.second = second;
        this.bytes = bytes;
    }
}
