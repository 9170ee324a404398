/*
 * Rebuilds a SessionInsertRequest from a SafeParcel-encoded Parcel: a Session under id 1, typed
 * lists of DataSet and DataPoint under ids 2 and 3, an IBinder under 4 and the version under 1000.
 * The loop reads headers until the position reaches the end offset and skips unknown ids. After
 * ensureAtEnd, the five values go to the constructor in version, session, data sets, data points,
 * binder order.
 */
package app.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionInsertRequestCreator implements android.os.Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    ArrayList dataSets = null;
    ArrayList dataPoints = null;
    IBinder binder = null;
    Session session = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (0xFFFF & readInt) {

        case 1:
          session = SafeParcelReader.createParcelable(parcel, readInt, Session.CREATOR);
          break;
        case 2:
          // createTypedList builds a new list from a count and CREATOR-decoded entries; a missing
          // field 2 or 3 leaves the list null rather than empty.
          dataSets = SafeParcelReader.createTypedList(parcel, readInt, DataSet.CREATOR);
          break;
        case 3:
          dataPoints = SafeParcelReader.createTypedList(parcel, readInt, DataPoint.CREATOR);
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
    return new SessionInsertRequest(versionCode, session, dataSets, dataPoints, binder);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SessionInsertRequest[size];
  }
}
