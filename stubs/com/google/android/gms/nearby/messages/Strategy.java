// Stand-in for the Play Services nearby class Strategy, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.nearby.message.MessagesStrategyCreator;

public final class Strategy extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<Strategy> CREATOR = new MessagesStrategyCreator();

    public final int versionCode;
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;
    public final int fourth;
    public final int fifth;
    public final int sixth;

    public Strategy(int versionCode, int first, int second, int third, boolean flag, int fourth,
            int fifth, int sixth) {
        this.versionCode = versionCode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeBoolean(parcel, 4, flag);
        SafeParcelWriter.writeInt(parcel, 5, fourth);
        SafeParcelWriter.writeInt(parcel, 6, fifth);
        SafeParcelWriter.writeInt(parcel, 7, sixth);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
