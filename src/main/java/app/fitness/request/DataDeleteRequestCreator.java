/*
 * Rebuilds a DataDeleteRequest from a SafeParcel-encoded Parcel. The object header gives the end
 * position, and the loop reads field headers until then, routing ids 1 to 8 and 1000 into locals
 * and skipping the rest. Afterwards ensureAtEnd confirms the position matches, and all nine values
 * go to the constructor in its own argument order, with the version code first.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataDeleteRequest;

import java.util.ArrayList;

public final class DataDeleteRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList dataSources = null;
        ArrayList dataTypes = null;
        ArrayList sessions = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        int versionCode = 0;
        // Both times start at 0 and stay 0 if fields 1 or 2 are absent. The three lists stay null,
        // not empty, when their fields are missing.
        long startTime = 0;
        long endTime = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    startTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    // Each typed list is built element by element with the given CREATOR, so
                    // fields 3, 4 and 5 decode DataSource, DataType and Session items
                    // respectively.
                    dataSources = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
                    break;
                case 4:
                    dataTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
                    break;
                case 5:
                    sessions = SafeParcelReader.createTypedList(parcel, readInt, Session.CREATOR);
                    break;
                case 6:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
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
        // Throws when the last field overran or fell short of the end, so a mis-sized field
        // surfaces here rather than as wrong values.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataDeleteRequest(versionCode, startTime, endTime, dataSources, dataTypes, sessions, firstFlag, secondFlag, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataDeleteRequest[size];
    }
}
