/*
 * Decodes a DailyTotalResult from a SafeParcel-formatted Parcel on behalf of Android's Parcelable
 * framework. createFromParcel reads tagged fields up to the end position given by the object
 * header, collecting a Status, a single DataSet and a version. It then builds the result from
 * them, and newArray supplies typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.result.DailyTotalResult;

public final class DailyTotalResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        DataSet dataSet = null;
        int version = 0;
        // Each pass consumes one header and its payload, so dataPosition advances until it reaches
        // end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    dataSet = SafeParcelReader.createParcelable(parcel, header, DataSet.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd fails if reading did not stop exactly at end, as when a field's length ran
        // past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DailyTotalResult(version, status, dataSet);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DailyTotalResult[size];
    }
}
