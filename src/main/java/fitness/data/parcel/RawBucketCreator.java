/*
 * Decodes a RawBucket from a SafeParcel stream. The loop reads two longs (ids 1, 2), a Session (id
 * 3), an int (id 4), a typed list of RawDataSet (id 5), another int (id 6), a boolean (id 7) and
 * the version code (id 1000). Nested objects go through their CREATORs. Once the end offset from
 * the object header is reached, the values go to the RawBucket constructor.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;

public final class RawBucketCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long startTime = 0;
        // Both times start at 0 and stay there if their fields are absent.
        long endTime = startTime;
        Session session = null;
        int versionCode = 0;
        int activity = 0;
        // Stays null when field 5 is absent: createTypedList builds a new list only when the field
        // is present, unlike the DataSet and Goal creators, which read into a list they allocate
        // beforehand.
        ArrayList dataSets = null;
        int bucketType = 0;
        // Defaults to false when field 7 is missing.
        boolean flag = false;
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
                    session = SafeParcelReader.createParcelable(parcel, header, Session.CREATOR);
                    continue;
                }
                case 4: {
                    activity = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    dataSets = SafeParcelReader.createTypedList(parcel, header, RawDataSet.CREATOR);
                    continue;
                }
                case 6: {
                    bucketType = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 7: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    // Ids outside the handled set are passed over by size, keeping the position
                    // aligned for the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd throws if the fields did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // After versionCode, the constructor takes the values in field-id order 1 to 7.
        return new RawBucket(versionCode, startTime, endTime, session, activity, dataSets, bucketType, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RawBucket[size];
    }
}
