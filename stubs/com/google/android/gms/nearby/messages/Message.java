// Stand-in for the Play Services nearby class Message, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.zzcpj;

import app.nearby.message.MessageCreator;

public final class Message extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<Message> CREATOR = new MessageCreator();

    public final int versionCode;
    public final byte[] content;
    public final String namespace;
    public final String type;
    public final zzcpj[] devices;
    public final long timestamp;

    /**
     * Arguments are stored unchecked here, whereas the library's Message throws on a null type or
     * on content longer than its MAX_CONTENT_SIZE_BYTES limit.
     */
    public Message(int versionCode, byte[] content, String namespace, String type, zzcpj[] devices,
            long timestamp) {
        this.versionCode = versionCode;
        this.content = content;
        this.namespace = namespace;
        this.type = type;
        this.devices = devices;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 1, content, false);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.writeString(parcel, 3, namespace, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, devices, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, timestamp);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
