package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.SessionReadRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SessionReadRequest from ten tagged fields plus the version.
 */
public final class SessionReadRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int p = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    boolean z = false;
    // j2 is field 3 and j comes from field 4, and the constructor takes them in that order. The
    // same applies to str (field 1) before str2 (field 2).
    long j2 = 0;
    long j = 0;
    String str2 = null;
    String str = null;
    // arrayList3 holds types (field 5) and arrayList2 holds sources (field 6). The constructor
    // passes arrayList3 first.
    ArrayList arrayList2 = null;
    ArrayList arrayList3 = null;
    IBinder iBinder = null;
    ArrayList<String> list = null;
    boolean z2 = false;
    while (parcel.dataPosition() < p) {
      int readInt = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (0xffff & readInt) {

        case 1:
          str = SafeParcelReader.createString(parcel, readInt);
          break;
        case 2:
          str2 = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          j2 = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 4:
          j = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 5:
          arrayList3 = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
          break;
        case 6:
          arrayList2 = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
          break;
        case 7:
          // The booleans come from field 7 (z) and field 8 (z2). Both default to false when
          // absent.
          z = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 8:
          z2 = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 9:
          list = SafeParcelReader.createStringList(parcel, readInt);
          break;
        case 10:
          iBinder = SafeParcelReader.readIBinder(parcel, readInt);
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
    // Lists that are absent are passed as null.
    return new SessionReadRequest(i, str, str2, j2, j, arrayList3, arrayList2, z, z2, list, iBinder);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SessionReadRequest[i];
  }
}
