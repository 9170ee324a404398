/*
 * Decodes a DataUpdateListenerRegistrationRequest from a SafeParcel-encoded Parcel. Fields 1 to 4
 * carry a DataSource, a DataType, a PendingIntent and an IBinder, and field 1000 carries the
 * version; any other id is skipped by its encoded size. Values start as null or 0, so a missing
 * field reaches the constructor as that default. ensureAtEnd runs before construction so that an
 * overread throws instead of yielding a half-read request.
 */
package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataUpdateListenerRegistrationRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        DataType dataType = null;
        DataSource dataSource = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    dataSource  = SafeParcelReader.createParcelable(parcel, readInt, DataSource.CREATOR);
                    break;
                case 2:
                    dataType = SafeParcelReader.createParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 3:
                    // Field 3 goes through PendingIntent.CREATOR as a nested parcelable, while
                    // field 4 below is read as a raw IBinder; swapping the ids would misread both.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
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
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataUpdateListenerRegistrationRequest(versionCode, dataSource , dataType, pendingIntent, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataUpdateListenerRegistrationRequest[size];
    }
}
