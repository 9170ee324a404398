/*
 * Rebuilds NotificationOptions from a safe-parcel encoded Parcel. createFromParcel reads the
 * object header to learn where the object ends, then loops over field headers until that position.
 * Field 2 is stored as a string list, 3 as an int array, 4 as a long, 5 as a string, and 6 through
 * 32 as ints. Unknown ids are skipped, and the collected values go to the NotificationOptions
 * constructor in id order.
 */
package c.b.b.a.p.e.i;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;

public final class NotificationOptionsCreator implements Parcelable.Creator {

  public NotificationOptionsCreator() {
    super();
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the end position of this object. The loop below stops there,
    // and ensureAtEnd later checks that reading ended exactly at that point.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Each local starts at a default: null for the list, array and string, and 0 for the numbers.
    // An id that never appears therefore reaches the constructor with that default instead of
    // causing a failure.
    ArrayList<String> field2 = null;
    int field6 = 0;
    long field4 = 0L;
    String field5 = null;
    int[] field3 = null;
    int field7 = 0;
    int field8 = 0;
    int field9 = 0;
    int field10 = 0;
    int field11 = 0;
    int field12 = 0;
    int field13 = 0;
    int field14 = 0;
    int field15 = 0;
    int field16 = 0;
    int field17 = 0;
    int field18 = 0;
    int field19 = 0;
    int field20 = 0;
    int field21 = 0;
    int field22 = 0;
    int field23 = 0;
    int field24 = 0;
    int field25 = 0;
    int field26 = 0;
    int field27 = 0;
    int field28 = 0;
    int field29 = 0;
    int field30 = 0;
    int field31 = 0;
    int field32 = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Masking with 65535 keeps the low 16 bits, which hold the field id; for example, a header
      // of 0x00080002 selects case 2. The full header is still passed to the reader so it can find
      // the field's size.
      switch (65535 & readInt) {
        case 2:
          // Each reader consumes its field's bytes, so the next pass starts on a field header. If
          // an id is repeated, the later value overwrites the earlier one.
          field2 = SafeParcelReader.createStringList(parcel, readInt);
          break;
        case 3:
          field3 = SafeParcelReader.createIntArray(parcel, readInt);
          break;
        case 4:
          field4 = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 5:
          field5 = SafeParcelReader.createString(parcel, readInt);
          break;
        case 6:
          field6 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 7:
          field7 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 8:
          field8 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 9:
          field9 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 10:
          field10 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 11:
          field11 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 12:
          field12 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 13:
          field13 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 14:
          field14 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 15:
          field15 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 16:
          field16 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 17:
          field17 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 18:
          field18 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 19:
          field19 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 20:
          field20 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 21:
          field21 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 22:
          field22 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 23:
          field23 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 24:
          field24 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 25:
          field25 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 26:
          field26 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 27:
          field27 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 28:
          field28 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 29:
          field29 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 30:
          field30 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 31:
          field31 = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 32:
          field32 = SafeParcelReader.readInt(parcel, readInt);
          break;
        default:
          // Skipping by the header's size lets parcels with extra field ids still decode; without
          // it, the field body would be read as the next header.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // This throws if reading did not stop exactly at the object end, for example when a field's
    // declared size is wrong.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new NotificationOptions(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32);
  }

  @Override
  public final Object[] newArray(int size) {
    // The returned array has the requested size, with every slot null.
    return new NotificationOptions[size];
  }
}
