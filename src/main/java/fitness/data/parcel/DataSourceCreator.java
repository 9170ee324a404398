/*
 * Decodes a DataSource from a SafeParcel stream. It walks the field headers up to the end offset
 * from the object header and stores each recognised field in a local, then passes them all to the
 * DataSource constructor. The DataType, Device and Application parts are decoded by the CREATOR of
 * each of those classes. Any field id without a case is skipped, so the layout can grow without
 * breaking this reader.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Application;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;

public final class DataSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default (null for objects, 0 for ints) when its field is missing
        // from the parcel, and that default reaches the constructor unchanged.
        DataType dataType = null;
        String name = null;
        Device device = null;
        Application application = null;
        String identifier = null;
        int[] codes = null;
        int type = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // No case handles id 7, so a parcel that carries it falls to the default branch and
            // the field is skipped, not read.
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    continue;
                }
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    type = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    device = SafeParcelReader.createParcelable(parcel, header, Device.CREATOR);
                    continue;
                }
                case 5: {
                    application = SafeParcelReader.createParcelable(parcel, header, Application.CREATOR);
                    continue;
                }
                case 6: {
                    identifier = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    // Field 8 is read as a whole int array in one call; codes stays null when the
                    // field is missing.
                    codes = SafeParcelReader.createIntArray(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd compares the position after the loop with end and throws when they differ,
        // which catches a field whose size overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from field-id order: type (field 3) is passed after name
        // (field 2) but before device (field 4), and versionCode (field 1000) comes first.
        return new DataSource(versionCode, dataType, name, type, device, application, identifier, codes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSource[size];
    }
}
