/*
 * Decodes a RawDataPoint from a SafeParcel stream. Fields 1, 2, 6 and 7 are read as longs, 4 and 5
 * as ints, and 3 as a typed array of Value decoded by Value.CREATOR. Field 1000 holds the version
 * code, and other ids are skipped until the end offset. The values then go to the RawDataPoint
 * constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.Value;

public final class RawDataPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 3 is missing, so the constructor gets no array rather than an empty
        // one.
        Value[] values = null;
        long firstTime = 0;
        long secondTime = firstTime;
        long thirdTime = secondTime;
        // The chained initializers all start at zero, and each of the four longs stays 0 when its
        // field is absent.
        long fourthTime = thirdTime;
        int versionCode = 0;
        int firstIndex = versionCode;
        // Both ints start at 0 as well; they are read only from fields 4 and 5, not from the
        // version code.
        int secondIndex = firstIndex;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    firstTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 2: {
                    secondTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 3: {
                    values = SafeParcelReader.createTypedArray(parcel, header, Value.CREATOR);
                    continue;
                }
                case 4: {
                    firstIndex = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    secondIndex = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    // Fields 6 and 7 are longs placed after the ints, so the long fields are not
                    // numbered consecutively.
                    thirdTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 7: {
                    fourthTime = SafeParcelReader.readLong(parcel, header);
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
        // Throws unless the loop finished exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // After versionCode, the constructor takes the values in field-id order 1 to 7.
        return new RawDataPoint(versionCode, firstTime, secondTime, values, firstIndex, secondIndex, thirdTime, fourthTime);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RawDataPoint[size];
    }
}
