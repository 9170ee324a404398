/*
 * Decodes a Goal.DurationObjective from a SafeParcel stream. Field 1 is read as a long and field
 * 1000 as the version code, and every other id is skipped up to the end offset. Both values are
 * then passed to the DurationObjective constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Goal;

public final class DurationObjectiveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays 0 if field 1 is absent.
        long duration = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    duration = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    // Skipping uses the size from the header, so an unknown field of any length is
                    // passed over.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd throws unless the read position is exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Goal.DurationObjective(versionCode, duration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Goal.DurationObjective[size];
    }
}
