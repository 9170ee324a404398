package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;

import c.b.b.a.q.i.a.a_2;

/**
 * Reads a DataUpdateListenerRegistrationRequest from tagged fields 1 to 4 plus the version at
 * 1000.
 */
public final class DataUpdateListenerRegistrationRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int p = a_2.p(parcel);
        int i = 0;
        IBinder iBinder = null;
        PendingIntent pendingIntent = null;
        DataType dataType = null;
        DataSource dataSource = null;
        // Arrival order does not matter. The constructor call fixes the order as version, source,
        // type, intent, binder.
        while (parcel.dataPosition() < p)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    dataSource  = a_2.h(parcel, readInt, DataSource.CREATOR);
                    break;
                case 2:
                    dataType = a_2.h(parcel, readInt, DataType.CREATOR);
                    break;
                case 3:
                    pendingIntent = a_2.h(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    iBinder = a_2.E(parcel, readInt);
                    break;
                case 1000:
                    i = a_2.t(parcel, readInt);
                    break;
                default:
                    a_2.l(parcel, readInt);
                    break;
            }
        }
        a_2.f(parcel, p);
        // Any field the parcel lacked is passed as null, or as 0 for the version.
        return new DataUpdateListenerRegistrationRequest(i, dataSource , dataType, pendingIntent, iBinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new DataUpdateListenerRegistrationRequest[i];
    }
}
