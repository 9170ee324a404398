/*
 * Rebuilds a MessageFilter from a safe-parcel. Fields 1, 2 and 4 are typed lists decoded with the
 * CREATOR of zzad, zzcpl and zzcph, field 3 is a boolean and field 5 is an int. Field 1000 is the
 * version code, and any other id is skipped until the object's end.
 */
package app.nearby.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.internal.zzcph;
import com.google.android.gms.internal.zzcpl;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.internal.zzad;

import java.util.ArrayList;

public final class MessageFilterCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new MessageFilter[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Each list stays null, not empty, when its field is absent.
		ArrayList<zzad> statusInfos = null;
		ArrayList<zzcpl> firstEntries = null;
		ArrayList<zzcph> secondEntries = null;
		int versionCode = 0;
		// The flag defaults to false and both ints default to 0.
		boolean flag = false;
		int intValue = 0;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						if (fieldId != 4) {
							if (fieldId != 5) {
								// The version code uses the id 1000 rather than a small id, so it
								// is checked after ids 1 to 5.
								if (fieldId != 1000) {
									SafeParcelReader.skipUnknownField(parcel, readHeader);
								} else {
									versionCode = SafeParcelReader.readInt(parcel, readHeader);
								}
							} else {
								intValue = SafeParcelReader.readInt(parcel, readHeader);
							}
						} else {
							// Field 4 uses a different element type from field 2, so each needs
							// its own CREATOR.
							secondEntries = SafeParcelReader.createTypedList(parcel, readHeader, zzcph.CREATOR);
						}
					} else {
						flag = SafeParcelReader.readBoolean(parcel, readHeader);
					}
				} else {
					firstEntries = SafeParcelReader.createTypedList(parcel, readHeader, zzcpl.CREATOR);
				}
			} else {
				statusInfos = SafeParcelReader.createTypedList(parcel, readHeader, zzad.CREATOR);
			}
		}
		// The parse fails if the loop did not stop exactly at the header's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// After the version code, the arguments follow field-id order 1 to 5.
		return new MessageFilter(versionCode, statusInfos, firstEntries, flag, secondEntries, intValue);
	}
}
