/*
 * Decodes a Goal.FrequencyObjective from a SafeParcel stream. It reads field 1 as an int and field
 * 1000 as the version code, skipping any other id until the end offset, then builds the objective.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Goal;

public final class FrequencyObjectiveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Left at 0 when field 1 is missing.
        int frequency = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header of 0x00040001 masks to field id 1.
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    frequency = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd throws if the read stopped short of end or went past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Goal.FrequencyObjective(versionCode, frequency);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Goal.FrequencyObjective[size];
    }
}
