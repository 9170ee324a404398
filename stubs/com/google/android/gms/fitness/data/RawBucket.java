// Stand-in for the Play Services fitness class RawBucket, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import fitness.data.parcel.RawBucketCreator;

public final class RawBucket extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<RawBucket> CREATOR = new RawBucketCreator();

    public final int versionCode;
    public final long startTime;
    public final long endTime;
    public final Session session;
    public final int activity;
    public final List<RawDataSet> dataSets;
    public final int bucketType;
    public final boolean flag;

    public RawBucket(int versionCode, long startTime, long endTime, Session session, int activity,
            List<RawDataSet> dataSets, int bucketType, boolean flag) {
        this.versionCode = versionCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.session = session;
        this.activity = activity;
        this.dataSets = dataSets;
        this.bucketType = bucketType;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, startTime);
        SafeParcelWriter.writeLong(parcel, 2, endTime);
        SafeParcelWriter.writeParcelable(parcel, 3, session, flags, false);
        SafeParcelWriter.writeInt(parcel, 4, activity);
        SafeParcelWriter.writeTypedList(parcel, 5, dataSets, false);
        SafeParcelWriter.writeInt(parcel, 6, bucketType);
        SafeParcelWriter.writeBoolean(parcel, 7, flag);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
