/*
 * Rebuilds a messages Message from a safe-parcel. Fields 1 to 5 are the content bytes, the type
 * string, the namespace string, a typed array of zzcpj and a long timestamp. Field 1000 is the
 * version code, and any other id is skipped until the object's end.
 */
package app.nearby.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.internal.zzcpj;
import com.google.android.gms.nearby.messages.Message;

public final class MessageCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new Message[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		byte[] content = null;
		String type = null;
		// Array fields and string fields stay null when absent, while the version and timestamp
		// stay 0.
		zzcpj[] zzcpjArr = null;
		String namespace = null;
		int versionCode = 0;
		long timestamp = 0;
		while (parcel.dataPosition() < end) {
			int readHeader = parcel.readInt();
			// the low 16 bits of a field header hold the field id
			int fieldId = 0xffff & readHeader;
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						if (fieldId != 4) {
							if (fieldId != 5) {
								// Id 1000 lies outside the 1 to 5 range and is tested last in the
								// chain.
								if (fieldId != 1000) {
									SafeParcelReader.skipUnknownField(parcel, readHeader);
								} else {
									versionCode = SafeParcelReader.readInt(parcel, readHeader);
								}
							} else {
								timestamp = SafeParcelReader.readLong(parcel, readHeader);
							}
						} else {
							// Each array element is decoded with zzcpj.CREATOR.
							zzcpjArr = SafeParcelReader.createTypedArray(parcel, readHeader, zzcpj.CREATOR);
						}
					} else {
						namespace = SafeParcelReader.createString(parcel, readHeader);
					}
				} else {
					type = SafeParcelReader.createString(parcel, readHeader);
				}
			} else {
				// Field 1 is a raw byte array, not a nested object.
				content = SafeParcelReader.createByteArray(parcel, readHeader);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The arguments are not in field-id order: the namespace (field 3) comes before the type
		// (field 2), and the version code comes first.
		return new Message(versionCode, content, namespace, type, zzcpjArr, timestamp);
	}
}
