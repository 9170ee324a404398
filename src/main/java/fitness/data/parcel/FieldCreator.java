/*
 * Decodes a Field from a SafeParcel stream. It reads a name string (id 1), an int format (id 2), a
 * boxed Boolean (id 3) and the version code (id 1000), and skips other ids until the end offset.
 * The values then go to the Field constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Field;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // Boxed rather than primitive, so a parcel without field 3 gives null, not false; format
        // and versionCode default to 0 instead.
        Boolean optional = null;
        int versionCode = 0;
        int format = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    format = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    // readBooleanObject fills the boxed value from the field, unlike readBoolean,
                    // which yields a primitive.
                    optional = SafeParcelReader.readBooleanObject(parcel, header);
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
        // Throws if the last field did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Field(versionCode, name, format, optional);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Field[size];
    }
}
