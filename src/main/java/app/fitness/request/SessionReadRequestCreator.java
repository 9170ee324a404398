/*
 * Decodes a SessionReadRequest from a SafeParcel-encoded Parcel with ten numbered fields plus a
 * version under id 1000: two strings, two longs, typed lists of DataType and DataSource, two
 * booleans, a string list and an IBinder. The low 16 bits of each header pick the case, and
 * unknown ids are skipped by size. Missing fields keep their initial null, 0 or false. After
 * ensureAtEnd, the values go to the constructor in field-id order, 1 through 10.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.SessionReadRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionReadRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    boolean firstFlag = false;
    long startTime = 0;
    long endTime = 0;
    // secondString is declared first but holds field 2; only the case labels tie each string local
    // to its id.
    String secondString = null;
    String firstString = null;
    ArrayList dataSources = null;
    ArrayList dataTypes = null;
    IBinder binder = null;
    ArrayList<String> strings = null;
    boolean secondFlag = false;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (0xffff & readInt) {

        case 1:
          firstString = SafeParcelReader.createString(parcel, readInt);
          break;
        case 2:
          secondString = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          startTime = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 4:
          endTime = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 5:
          dataTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
          break;
        case 6:
          dataSources = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
          break;
        case 7:
          // Both booleans default to false when absent.
          firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 8:
          // readBoolean reads the field as a 4-byte int and treats any nonzero value as true.
          secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 9:
          // createStringList returns null when the field's size is 0, so an empty-on-the-wire
          // field and a missing field 9 both give null.
          strings = SafeParcelReader.createStringList(parcel, readInt);
          break;
        case 10:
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
    return new SessionReadRequest(versionCode, firstString, secondString, startTime, endTime, dataTypes, dataSources, firstFlag, secondFlag, strings, binder);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SessionReadRequest[size];
  }
}
