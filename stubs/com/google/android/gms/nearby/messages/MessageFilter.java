// Stand-in for the Play Services nearby class MessageFilter, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.zzcph;
import com.google.android.gms.internal.zzcpl;
import com.google.android.gms.nearby.messages.internal.zzad;

import java.util.List;

import app.nearby.message.MessageFilterCreator;

public final class MessageFilter extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<MessageFilter> CREATOR = new MessageFilterCreator();

    public final int versionCode;
    public final List<zzad> statusInfos;
    public final List<zzcpl> firstEntries;
    public final boolean flag;
    public final List<zzcph> secondEntries;
    public final int intValue;

    public MessageFilter(int versionCode, List<zzad> statusInfos, List<zzcpl> firstEntries,
            boolean flag, List<zzcph> secondEntries, int intValue) {
        this.versionCode = versionCode;
        this.statusInfos = statusInfos;
        this.firstEntries = firstEntries;
        this.flag = flag;
        this.secondEntries = secondEntries;
        this.intValue = intValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, statusInfos, false);
        SafeParcelWriter.writeTypedList(parcel, 2, firstEntries, false);
        SafeParcelWriter.writeBoolean(parcel, 3, flag);
        SafeParcelWriter.writeTypedList(parcel, 4, secondEntries, false);
        SafeParcelWriter.writeInt(parcel, 5, intValue);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
