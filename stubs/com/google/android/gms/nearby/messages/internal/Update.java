// Stand-in for the Play Services nearby class Update, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcelable;

import com.google.android.gms.internal.zzcpj;
import com.google.android.gms.nearby.messages.Message;

import nearby.messages.parcel.UpdateCreator;

/**
 * Not Parcelable, unlike the Play Services class; nothing writes it.
 */
public final class Update {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Update> CREATOR = new UpdateCreator();

    public final int versionCode;
    public final int intValue;
    public final Message message;
    public final zze distance;
    public final zza versionInfo;
    public final zzcpj extraInfo;

    public Update(int versionCode, int intValue, Message message, zze distance, zza versionInfo,
            zzcpj extraInfo) {
        this.versionCode = versionCode;
        this.intValue = intValue;
        this.message = message;
        this.distance = distance;
        this.versionInfo = versionInfo;
        this.extraInfo = extraInfo;
    }
}
