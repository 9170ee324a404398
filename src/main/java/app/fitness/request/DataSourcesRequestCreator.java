/*
 * Rebuilds a DataSourcesRequest from a SafeParcel-encoded Parcel by reading each field header up
 * to the object end. It collects a DataType list, an integer list, a boolean, a binder and the
 * version code, then checks the end and calls the constructor.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataSourcesRequest;

import java.util.ArrayList;

public final class DataSourcesRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList dataTypes = null;
        // Both lists stay null, not empty, when their fields are missing, and the flag defaults to
        // false.
        ArrayList<Integer> intList = null;
        IBinder binder = null;
        boolean flag = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    dataTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
                    // Field 2 holds boxed integers decoded directly, with no Parcelable creator
                    // involved.
                    intList = SafeParcelReader.createIntegerList(parcel, readInt);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the position is not exactly at the object end, so a field whose size disagrees
        // with its content fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataSourcesRequest(versionCode, dataTypes, intList, flag, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSourcesRequest[size];
    }
}
