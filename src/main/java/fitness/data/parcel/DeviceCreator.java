/*
 * Decodes a Device from a SafeParcel stream. Fields 1 to 4 are read as strings, fields 5 and 6 as
 * ints, and field 1000 as the version code. Other ids are skipped by their encoded size. When the
 * end offset from the object header is reached, the values are passed to the Device constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Device;

public final class DeviceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These four strings stay null when their fields (1 to 4) are absent; the reader does not
        // require any of them.
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        // Fields 5 and 6 default to 0 when missing, so a zero here can mean either "written as 0"
        // or "not written".
        int firstInt = 0;
        int secondInt = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A repeated id overwrites the earlier value, because each case just assigns its
            // local.
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    first = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    second = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    third = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    fourth = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    secondInt = SafeParcelReader.readInt(parcel, header);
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
        // Throws when the fields ended before or after end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // After versionCode, the constructor takes the values in field-id order 1 to 6.
        return new Device(versionCode, first, second, third, fourth, firstInt, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Device[size];
    }
}
