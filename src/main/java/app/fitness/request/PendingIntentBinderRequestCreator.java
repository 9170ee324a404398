package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzv;

import c.b.b.a.q.i.a.a_2;

/**
 * Reads a zzv made of an intent (field 1) and a binder (field 2).
 */
public final class PendingIntentBinderRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {

        int p = a_2.p(parcel);
        int i = 0;
        PendingIntent pendingIntent = null;
        IBinder iBinder = null;
        // Field ids are read from the header in each pass. The loop stops once the position
        // reaches p.
        while (parcel.dataPosition() < p)
        {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (65535 &  readInt) {
                case 1:
                    pendingIntent = a_2.h(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 2:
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
        // Absent fields arrive as null, and an absent version as 0.
        return new zzv(i, pendingIntent, iBinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzv[i];
    }
}
