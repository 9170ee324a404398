// Stand-in for the Play Services nearby class zzad, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import nearby.messages.parcel.StatusInfoCreator;

public final class zzad extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<zzad> CREATOR = new StatusInfoCreator();

    public final int versionCode;
    public final String namespace;
    public final String type;

    public zzad(int versionCode, String namespace, String type) {
        this.versionCode = versionCode;
        this.namespace = namespace;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, namespace, false);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
