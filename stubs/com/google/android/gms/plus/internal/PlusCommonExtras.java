// Stand-in for the Play Services plus class PlusCommonExtras, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.plus.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import plus.button.PlusCommonExtrasCreator;

public final class PlusCommonExtras extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<PlusCommonExtras> CREATOR = new PlusCommonExtrasCreator();

    public final int versionCode;
    public final String firstString;
    public final String secondString;

    public PlusCommonExtras(int versionCode, String firstString, String secondString) {
        this.versionCode = versionCode;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, firstString, false);
        SafeParcelWriter.writeString(parcel, 2, secondString, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
