/*
 * Unwraps a zzaf from a SafeParcel-formatted Parcel. It reads a nested Message and a version code,
 * skips other ids, and builds a zzaf with both.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.zzaf;

public final class MessageHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaf[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Message message = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                // The version code sits at id 1000, not 1, because id 1 carries the Message;
                // renumbering either branch would misread every parcel.
                if (fieldId != 1000) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                // createParcelable passes the field's bytes to Message.CREATOR and leaves the
                // position after the field, so the loop resumes at the next header.
                message = SafeParcelReader.createParcelable(parcel, readInt, Message.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaf(versionCode, message);
    }
}
