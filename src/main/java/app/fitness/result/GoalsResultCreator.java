/*
 * Decodes a GoalsResult from a Parcel in the SafeParcel layout for Android's Parcelable machinery.
 * createFromParcel finds the object's end from its header and reads tagged fields up to it,
 * collecting a Status, a Goal list and a version. It then builds the result, and newArray
 * allocates typed arrays.
 */
package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.result.GoalsResult;

import java.util.ArrayList;

public final class GoalsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ArrayList<Goal> goals = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    // createTypedList builds a fresh list with Goal.CREATOR; if id 2 appears
                    // twice, the later list replaces the earlier one.
                    goals = SafeParcelReader.createTypedList(parcel, header, Goal.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at end, or the parcel is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoalsResult(version, status, goals);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoalsResult[size];
    }
}
