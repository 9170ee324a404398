/*
 * Rebuilds a FetchBackUpDeviceContactInfoResponseEntity from a safe-parcel. After the object
 * header fixes the end position, field 1 gives an int and field 2 a list, and both go to the
 * constructor; other ids are skipped.
 */
package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;
import com.google.android.gms.people.protomodel.zzc;

import java.util.ArrayList;

public final class BackupContactInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        ArrayList entities = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Each list element is built by zzc.CREATOR. If field 2 is absent, the list
                    // stays null rather than empty.
                    entities = SafeParcelReader.createTypedList(parcel, header, zzc.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read if the loop stopped anywhere other than exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FetchBackUpDeviceContactInfoResponseEntity(intValue, entities);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FetchBackUpDeviceContactInfoResponseEntity[size];
    }
}
