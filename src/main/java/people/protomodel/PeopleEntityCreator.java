/*
 * Rebuilds a zzc from a safe-parcel by reading fields 2 through 6 (two strings, a list of zzg
 * entries and two boxed longs) until the end position from the object header. It then passes them
 * to the constructor in id order.
 */
package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.people.protomodel.zzc;
import com.google.android.gms.people.protomodel.zzg;

import java.util.ArrayList;

public final class PeopleEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        ArrayList contactFields = null;
        String secondString = null;
        // The longs are boxed so that a field left out of the parcel stays null, not 0.
        Long firstLong = null;
        Long secondLong = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // No case handles id 1, so a field 1 in the parcel is skipped by the default branch
            // like any unknown id.
            switch (0xFFFF & header) {
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Each element is built by zzg.CREATOR; an absent field 3 leaves the list
                    // null.
                    contactFields = SafeParcelReader.createTypedList(parcel, header, zzg.CREATOR);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    firstLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 6:
                    secondLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(firstString, contactFields, secondString, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
