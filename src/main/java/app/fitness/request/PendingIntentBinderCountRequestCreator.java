package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzaw;

import c.b.b.a.q.i.a.a_2;

/**
 * Reads a zzaw made of an intent, a binder and an int.
 */
public final class PendingIntentBinderCountRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int p = a_2.p(parcel);
    int i = 0;
    IBinder iBinder = null;
    PendingIntent pendingIntent = null;
    int i2 = 0;
    while (parcel.dataPosition() < p) {
      int readInt = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (65535 & readInt) {

        case 1:
          pendingIntent = a_2.h(parcel, readInt, PendingIntent.CREATOR);
          break;
        case 2:
          iBinder = a_2.E(parcel, readInt);
          break;
        // Id 3 has no case, so it is skipped like any other unknown field.
        case 4:
          i2 = a_2.t(parcel, readInt);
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
    // i2 comes from field 4 and defaults to 0 when absent.
    return new zzaw(i, pendingIntent, iBinder, i2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzaw[i];
  }
}
