/*
 * Rebuilds a StartBleScanRequest from a SafeParcel-encoded Parcel, reading fields up to the end
 * given by the object header. It collects a DataType list, two binders from fields 2 and 4, an int
 * from field 3 and the version code, then checks the end and calls the constructor.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.StartBleScanRequest;

import java.util.ArrayList;

public final class StartBleScanRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList dataTypes = null;
        IBinder binder = null;
        IBinder secondBinder = null;
        // scanValue defaults to 0 when field 3 is absent, and the constructor receives it as if it
        // had been written.
        int scanValue = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    dataTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    scanValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 3's int sits between the two binders in the argument list, following field order
        // 2, 3, 4 rather than grouping the binders.
        return new StartBleScanRequest(versionCode, dataTypes, binder, scanValue, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StartBleScanRequest[size];
    }
}
