// Stand-in for the Play Services fitness class DataTypeCreateRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Field;

import java.util.List;

import app.fitness.request.DataTypeCreateRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable.
 */
public final class DataTypeCreateRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataTypeCreateRequest> CREATOR =
            new DataTypeCreateRequestCreator();

    public final int versionCode;
    public final String name;
    public final List<Field> fields;
    public final IBinder binder;

    public DataTypeCreateRequest(int versionCode, String name, List<Field> fields, IBinder binder) {
        this.versionCode = versionCode;
        this.name = name;
        this.fields = fields;
        this.binder = binder;
    }
}
