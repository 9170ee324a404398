/*
 * Rebuilds a zzan from a SafeParcel-encoded Parcel that carries thirteen numbered fields plus a
 * version under id 1000. The loop dispatches on each header's field id and stores the fields in
 * locals: three parcelables (DataSource, DataType, PendingIntent), two binders, three ints, four
 * longs and a LocationRequest list. Any unknown id is skipped using its encoded size. After
 * ensureAtEnd confirms that the read stopped on the end offset, the locals go to the zzan
 * constructor after the version, in field-id order 1 through 13.
 */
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

public final class LocationDataRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        DataSource dataSource = null;
        DataType dataType = null;
        IBinder binder = null;
        // Stays null rather than empty when field 11 is absent, because createTypedList only runs
        // when that field appears.
        ArrayList locationRequests = null;
        PendingIntent pendingIntent = null;
        // Holds field 13's binder and is null when that field is absent; it and the field-3 binder
        // fill separate constructor slots, so swapping their case labels would put each binder in
        // the other's slot.
        IBinder secondBinder = null;
        // The names follow the constructor, not field order: firstInt holds field 4 and thirdInt
        // holds field 10.
        int versionCode = 0;
        int thirdInt = 0;
        int firstInt = 0;
        int secondInt = 0;
        // fourthTime is field 12, firstTime is 6, secondTime is 7 and thirdTime is 9. Any of them
        // that is absent stays 0.
        long fourthTime = 0;
        long firstTime = 0;
        long secondTime = 0;
        long thirdTime = 0;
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
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    // readInt checks that the header's size is 4 bytes, so a long written under
                    // this id throws instead of being truncated.
                    firstInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    secondInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    firstTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    secondTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 9:
                    thirdTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    thirdInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 11:
                    // createTypedList reads a count and then decodes each LocationRequest through
                    // its CREATOR; a header size of 0 yields null instead of an empty list.
                    locationRequests = SafeParcelReader.createTypedList(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 12:
                    fourthTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 13:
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
        return new zzan(versionCode, dataSource , dataType, binder, firstInt, secondInt, firstTime, secondTime, pendingIntent, thirdTime, thirdInt, locationRequests, fourthTime, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzan[size];
    }
}
