// Stand-in for the Play Services nearby class ClientAppContext, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import nearby.messages.parcel.ClientAppContextCreator;

public final class ClientAppContext extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<ClientAppContext> CREATOR = new ClientAppContextCreator();

    public final int versionCode;
    public final String firstString;
    public final String secondString;
    public final boolean flag;
    public final int intValue;
    public final String thirdString;

    public ClientAppContext(int versionCode, String firstString, String secondString, boolean flag,
            int intValue, String thirdString) {
        this.versionCode = versionCode;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
        this.intValue = intValue;
        this.thirdString = thirdString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, firstString, false);
        SafeParcelWriter.writeString(parcel, 3, secondString, false);
        SafeParcelWriter.writeBoolean(parcel, 4, flag);
        SafeParcelWriter.writeInt(parcel, 5, intValue);
        SafeParcelWriter.writeString(parcel, 6, thirdString, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
