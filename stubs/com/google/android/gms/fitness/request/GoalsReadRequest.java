// Stand-in for the Play Services fitness class GoalsReadRequest, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import app.fitness.request.GoalsReadRequestCreator;

/**
 * Unlike the Play Services class, this stub does not implement Parcelable.
 */
public final class GoalsReadRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoalsReadRequest> CREATOR =
            new GoalsReadRequestCreator();

    public final int versionCode;
    public final IBinder binder;
    public final List<DataType> dataTypes;
    public final List<Integer> firstList;
    public final List<Integer> secondList;

    public GoalsReadRequest(int versionCode, IBinder binder, List<DataType> dataTypes,
            List<Integer> firstList, List<Integer> secondList) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.dataTypes = dataTypes;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
