// Stand-in for the Play Services nearby class zzaf, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.messages.Message;

import nearby.messages.parcel.MessageHolderCreator;

public final class zzaf extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<zzaf> CREATOR = new MessageHolderCreator();

    public final int versionCode;
    public final Message message;

    public zzaf(int versionCode, Message message) {
        this.versionCode = versionCode;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, message, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
