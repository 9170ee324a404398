/*
 * Decodes a DataUpdateNotification from a SafeParcel stream. The loop reads field headers until
 * the end offset given by the object header. Ids 1 and 2 are longs, id 3 is an int, ids 4 and 5
 * are a DataSource and a DataType decoded by their CREATORs, and id 1000 is the version code.
 * Unknown ids are skipped, and the collected values go to the constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.DataUpdateNotification;

public final class DataUpdateNotificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DataSource dataSource = null;
        DataType dataType = null;
        // The chained initializers all start at zero: a field that never appears leaves its time
        // or operationType at 0 in the result.
        long startTime = 0;
        long endTime = startTime;
        int versionCode = 0;
        // operationType is only seeded from versionCode while both are 0; the two are read from
        // separate fields (3 and 1000) afterwards.
        int operationType = versionCode;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    startTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 2: {
                    endTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 3: {
                    operationType = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    // dataSource and dataType stay null when fields 4 or 5 are missing; nothing
                    // here checks that they were present.
                    dataSource = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                    continue;
                }
                case 5: {
                    dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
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
        // ensureAtEnd throws if the position after the loop is not end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // After versionCode, the constructor takes the values in field-id order 1 to 5.
        return new DataUpdateNotification(versionCode, startTime, endTime, operationType, dataSource, dataType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataUpdateNotification[size];
    }
}
