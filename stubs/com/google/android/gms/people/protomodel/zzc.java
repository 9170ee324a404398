// Stand-in for the Play Services people class zzc, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import people.protomodel.PeopleEntityCreator;

public final class zzc extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<zzc> CREATOR = new PeopleEntityCreator();

    public final String firstString;
    public final List<zzg> contactFields;
    public final String secondString;
    public final Long firstLong;
    public final Long secondLong;

    public zzc(String firstString, List<zzg> contactFields, String secondString, Long firstLong,
            Long secondLong) {
        this.firstString = firstString;
        this.contactFields = contactFields;
        this.secondString = secondString;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, firstString, false);
        SafeParcelWriter.writeTypedList(parcel, 3, contactFields, false);
        SafeParcelWriter.writeString(parcel, 4, secondString, false);
        SafeParcelWriter.writeLongObject(parcel, 5, firstLong, false);
        SafeParcelWriter.writeLongObject(parcel, 6, secondLong, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
