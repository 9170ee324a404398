/*
 * Decodes a Goal.MetricObjective from a SafeParcel stream. It reads a name (id 1), two doubles
 * (ids 2 and 3) and the version code (id 1000), and skips other ids until the end offset. It then
 * builds the objective from them.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Goal;

public final class MetricObjectiveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int versionCode = 0;
        double firstValue = 0;
        // Both doubles default to 0.0 when their fields are missing.
        double secondValue = firstValue;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    name = SafeParcelReader.createString(parcel, header);
                    // break leaves only the switch, but because the switch is the last statement
                    // of the loop, the while condition is tested next, just as continue does in
                    // the other creators.
                    break;
                }
                case 2: {
                    firstValue = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case 3: {
                    secondValue = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if the read position is not exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // After versionCode, the constructor takes the values in field-id order 1 to 3.
        return new Goal.MetricObjective(versionCode, name, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Goal.MetricObjective[size];
    }
}
