/*
 * Reads a DataType from a SafeParcel stream: a name from field 1, a typed list of Field entries
 * from field 2 decoded by Field.CREATOR, and the version code from field 1000. It skips any other
 * id until the end offset, then builds the DataType.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import java.util.ArrayList;

public final class DataTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 2 is absent, so the DataType then gets null rather than an empty
        // list.
        ArrayList fields = null;
        String name = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits of the header, the field id; the upper bits
            // are left for the readers, which use the whole header.
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    fields = SafeParcelReader.createTypedList(parcel, header, Field.CREATOR);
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
        // Throws when the loop stopped anywhere but exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataType(versionCode, name, fields);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataType[size];
    }
}
