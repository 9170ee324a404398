// Stand-in for the Play Services fitness class MapValue, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import fitness.data.parcel.MapValueCreator;

/**
 * Not Parcelable here, unlike Play services.
 */
public final class MapValue {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MapValue> CREATOR = new MapValueCreator();

    public final int versionCode;
    public final int format;
    public final float value;

    public MapValue(int versionCode, int format, float value) {
        this.versionCode = versionCode;
        this.format = format;
        this.value = value;
    }
}
