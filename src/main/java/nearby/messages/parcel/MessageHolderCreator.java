package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.q.i.a.a_2;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.zzaf;

/**
 * Rebuilds a zzaf holding one Message plus its version code.
 */
public final class MessageHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaf[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.p(parcel);
        Message message = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps only the field id; the upper bits describe the payload size.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 1000) {
                    // Anything other than field 1 or 1000 is skipped, so extra fields are
                    // tolerated.
                    a_2.l(parcel, readInt);
                } else {
                    versionCode = a_2.t(parcel, readInt);
                }
            } else {
                message = a_2.h(parcel, readInt, Message.CREATOR);
            }
        }
        a_2.f(parcel, end);
        // message stays null when field 1 is missing.
        return new zzaf(versionCode, message);
    }
}
