package app.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.reader.ParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.result.GoalsResult;

import java.util.ArrayList;

/**
 * Rebuilds a GoalsResult from id-tagged parcel fields read in any order.
 */
public final class GoalsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Status status = null;
        // Stays null, not an empty list, when field 2 is absent.
        ArrayList<Goal> goals = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    goals = ParcelReader.createTypedList(parcel, header, Goal.CREATOR);
                    break;
                case 1000:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than treated as errors.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the reads did not land exactly on the end offset from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new GoalsResult(version, status, goals);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoalsResult[i];
    }
}
