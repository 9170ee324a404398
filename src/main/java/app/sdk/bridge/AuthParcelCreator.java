package app.sdk.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzasu;

import app.sdk.common.internal.parcel.ParcelReader;

public final class AuthParcelCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Reads fields until the end of the parcel's declared block; the low 16 bits of each header
    // give the field id.
    int end = ParcelReader.readHeader(parcel);
    String first = null;
    String second = null;
    byte[] bytes = null;
 
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default:
        // Unknown field ids are skipped, so added fields do not break reading.
        ParcelReader.skipField(parcel, header);
        break;
      case 4:  
        bytes = ParcelReader.readByteArray(parcel, header);
        break;
      case 3: 
        second = ParcelReader.readString(parcel, header);
        break;
      case 2: 
        first = ParcelReader.readString(parcel, header);
      }
    }
    
    ParcelReader.checkEnd(parcel, end);
    return new zzasu(first, second, bytes);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new zzasu[size];
  }
}
