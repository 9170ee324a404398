/*
 * Decodes a zzaw from a SafeParcel-encoded Parcel: a PendingIntent (id 1), an IBinder (id 2), an
 * int (id 4) and the version (id 1000). Id 3 has no case, so a field with that id falls to the
 * default branch and is skipped by size like any unknown field.
 */
package app.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.zzaw;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentBinderCountRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    IBinder binder = null;
    PendingIntent pendingIntent = null;
    int count = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (65535 & readInt) {

        case 1:
          pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
          break;
        case 2:
          binder = SafeParcelReader.readIBinder(parcel, readInt);
          break;
        case 4:
          count = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // If field 4 was written twice, the later readInt wins; ensureAtEnd then throws when the final
    // position is not exactly end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // count comes from field 4 and defaults to 0 when absent.
    return new zzaw(versionCode, pendingIntent, binder, count);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzaw[size];
  }
}
