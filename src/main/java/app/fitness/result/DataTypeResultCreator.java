/*
 * Reconstructs a DataTypeResult from a SafeParcel-formatted Parcel for Android's Parcelable
 * framework. createFromParcel reads tagged fields up to the end position from the object header,
 * keeping a Status, one DataType and a version, and builds the result from those. newArray
 * allocates typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataTypeResult;

public final class DataTypeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        DataType dataType = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                // Ids jump from 1 to 3; a field with id 2 has no case and is skipped by the
                // default branch.
                case 3:
                    dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field 3 leaves dataType null in the built result.
        return new DataTypeResult(version, status, dataType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataTypeResult[size];
    }
}
