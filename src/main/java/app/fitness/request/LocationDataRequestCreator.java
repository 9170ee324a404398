package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzan, which has thirteen tagged fields plus the version.
 */
public final class LocationDataRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {

        int p = SafeParcelReader.validateObjectHeader(parcel);
        DataSource dataSource = null;
        DataType dataType = null;
        IBinder iBinder = null;
        // The list stays null when field 11 is absent. It is not defaulted to an empty list.
        ArrayList arrayList = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder2 = null;
        // The names do not follow field order. For example, i3 holds field 4 and i2 holds field
        // 10. Check the case labels before renaming.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // j2 is field 12, j4 is 6, j5 is 7 and j6 is 9. Any of them that is absent stays 0.
        long j2 = 0;
        long j4 = 0;
        long j5 = 0;
        long j6 = 0;
        while (parcel.dataPosition() < p)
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
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    j4 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    j5 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 9:
                    j6 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 11:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 12:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 13:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        // Arguments follow field ids 1 to 13 in order, with the version first. Reordering them
        // would silently mix up values of the same type.
        return new zzan(i, dataSource , dataType, iBinder, i3, i4, j4, j5, pendingIntent, j6, i2, arrayList, j2, iBinder2);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzan[i];
    }
}
