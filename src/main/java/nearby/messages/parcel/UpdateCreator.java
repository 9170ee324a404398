/*
 * Rebuilds an Update from a SafeParcel-formatted Parcel. It reads a version code, an int and four
 * nested objects: a Message, a zze, a zza and a zzcpj. Each nested object is decoded by its own
 * CREATOR from the same parcel during the same walk over field headers. Unknown ids are skipped,
 * and the Update is built only after the end check. newArray supplies typed Update arrays.
 */
package nearby.messages.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.zzcpj;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.Update;
import com.google.android.gms.nearby.messages.internal.zza;
import com.google.android.gms.nearby.messages.internal.zze;

public final class UpdateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Update[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzcpj extraInfo = null;
        zza versionInfo = null;
        zze distance = null;
        Message message = null;
        int versionCode = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 1 to 6 fill the locals in any order, and a repeated id keeps its last value.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    message = SafeParcelReader.createParcelable(parcel, readInt, Message.CREATOR);
                    break;
                case 4:
                    // zze.CREATOR reads the nested zze, and the position then moves past this
                    // field to the next header.
                    distance = SafeParcelReader.createParcelable(parcel, readInt, zze.CREATOR);
                    break;
                case 5:
                    versionInfo = SafeParcelReader.createParcelable(parcel, readInt, zza.CREATOR);
                    break;
                case 6:
                    // All four nested objects stay null when their ids are absent, so the
                    // constructor receives null for each missing one.
                    extraInfo = SafeParcelReader.createParcelable(parcel, readInt, zzcpj.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the reads ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order matches the field ids 1 to 6.
        return new Update(versionCode, intValue, message, distance, versionInfo, extraInfo);
    }
}
