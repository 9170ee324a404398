/*
 * Decodes a zza holding three ints, the first being a version code, from a SafeParcel-formatted
 * Parcel. It walks the field headers up to the object's end and skips unknown ids.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.messages.internal.zza;

public final class VersionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header of 0x00040002 masks to 2 and fills the second int.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        thirdInt = SafeParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    secondInt = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if the position is not exactly at end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any missing int is passed as 0, and ids 1 to 3 map to the arguments in order.
        return new zza(versionCode, secondInt, thirdInt);
    }
}
