/*
 * Decodes ImageHints from a safe-parcel encoded Parcel. The object header gives the end position,
 * and each field header is then read in a loop. Ids 2, 3 and 4 fill the three int constructor
 * arguments, and any other id is skipped. newArray supplies typed arrays.
 */
package c.b.b.a.p.e.i;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class ImageHintsCreator implements Parcelable.Creator {

  public ImageHintsCreator() {
    super();
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A field missing from the parcel reaches the ImageHints constructor as 0.
    int field2 = 0;
    int field3 = 0;
    int field4 = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Only the low 16 bits of the field header pick the field, so a header of 0x00040003 selects
      // id 3.
      switch (0xFFFF & readInt) {
        case 2:
          field2 = SafeParcelReader.readInt(parcel, readInt);
          continue;
        case 3:
          field3 = SafeParcelReader.readInt(parcel, readInt);
          continue;
        case 4:
          field4 = SafeParcelReader.readInt(parcel, readInt);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          continue;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ImageHints(field2, field3, field4);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ImageHints[size];
  }
}
