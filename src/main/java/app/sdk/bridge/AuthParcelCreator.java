/*
 * Rebuilds a zzasu from a safe-parcel stream, reading two strings and a byte array by field number
 * and skipping fields it does not know.
 */
package app.sdk.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzasu;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthParcelCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String first = null;
    String second = null;
    byte[] bytes = null;
 
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of each header are the field id: 2 fills first, 3 fills second, 4 fills
      // bytes; a field absent from the parcel leaves its value null.
      switch (0xFFFF & header)
      {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 4:  
        bytes = SafeParcelReader.createByteArray(parcel, header);
        break;
      case 3: 
        second = SafeParcelReader.createString(parcel, header);
        break;
      case 2: 
        first = SafeParcelReader.createString(parcel, header);
      }
    }
    
    // Throws unless reading stopped exactly at the end recorded by the object header, catching a
    // malformed object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzasu(first, second, bytes);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new zzasu[size];
  }
}
