package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.people.protomodel.zzc;
import com.google.android.gms.people.protomodel.zzg;

import java.util.ArrayList;

/**
 * Rebuilds zzc from tagged parcel fields; field id 1 is never read, so it falls to the skip
 * branch.
 */
public final class PeopleEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList arrayList = null;
        String str2 = null;
        // Boxed Longs stay null when their field is absent, unlike primitive defaults of zero.
        Long l = null;
        Long l2 = null;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // List entries are built with zzg's creator, so their layout must match
                    // ContactFieldCreator.
                    arrayList = SafeParcelReader.createTypedList(parcel, header, zzg.CREATOR);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 6:
                    l2 = SafeParcelReader.readLongObject(parcel, header);
                    break;
                // Unknown ids are skipped so senders with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read stopped exactly at the end position from p.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zzc(str, arrayList, str2, l, l2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
