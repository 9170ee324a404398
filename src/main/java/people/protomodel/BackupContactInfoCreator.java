package people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;
import com.google.android.gms.people.protomodel.zzc;

import java.util.ArrayList;

/**
 * Rebuilds FetchBackUpDeviceContactInfoResponseEntity from tagged fields; the list stays null when
 * field 2 is absent.
 */
public final class BackupContactInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int i2 = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Entries are built with zzc's creator, so their layout must match
                    // PeopleEntityCreator.
                    arrayList = SafeParcelReader.createTypedList(parcel, header, zzc.CREATOR);
                    break;
                // Unknown ids are skipped so senders with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read ended exactly at the end position from p.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new FetchBackUpDeviceContactInfoResponseEntity(i2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FetchBackUpDeviceContactInfoResponseEntity[i];
    }
}
