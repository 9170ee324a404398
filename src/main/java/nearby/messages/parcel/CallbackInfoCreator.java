/*
 * Rebuilds a zzh from a Parcel in the SafeParcel layout. createFromParcel reads the object header
 * to learn where the object ends, then walks each field header up to that point. It keeps
 * recognised values in locals and passes them to the zzh constructor. newArray lets the Parcelable
 * framework allocate typed arrays of zzh.
 */
package nearby.messages.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.zzh;

public final class CallbackInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ClientAppContext clientAppContext = null;
        String text = null;
        IBinder binder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each header are the field id; for example, a header of
            // 0x00040003 masks to 3 and takes the string branch, and SafeParcelReader uses the
            // upper bits to size the field.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown ids are skipped rather than rejected, so a sender with extra
                            // fields still parses, and any field never seen stays null or 0.
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            clientAppContext = SafeParcelReader.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                        }
                    } else {
                        text = SafeParcelReader.createString(parcel, readInt);
                    }
                } else {
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if the walk did not stop exactly at end, which catches a field that ran past the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzh(versionCode, binder, text, clientAppContext);
    }
}
