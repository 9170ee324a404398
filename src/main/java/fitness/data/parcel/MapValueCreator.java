/*
 * Decodes a MapValue from a SafeParcel stream. It reads an int format (id 1), a float value (id 2)
 * and the version code (id 1000), and skips any other id until the end offset. The three values
 * are then passed to the MapValue constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.MapValue;

public final class MapValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        int versionCode = 0;
        // Defaults to 0.0f when field 2 is missing, so a zero value and a missing one look the
        // same in the result.
        float value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    format = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    value = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    // Skipping keeps the read position in step, so the fields that follow are
                    // still found.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd throws unless the loop finished exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MapValue(versionCode, format, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MapValue[size];
    }
}
