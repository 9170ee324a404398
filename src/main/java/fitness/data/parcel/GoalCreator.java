/*
 * Decodes a Goal from a SafeParcel stream. Two longs (ids 1, 2), a list (id 3), a Recurrence (id
 * 4), an int objectiveType (id 5) and three objective objects (ids 6 to 8) are each read into a
 * local. Each nested object is decoded by its own CREATOR. When the end offset is reached, the
 * Goal constructor receives everything, with the version code first.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Goal;

import java.util.ArrayList;

public final class GoalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Starts empty so readList can append into it; a Goal decoded without field 3 therefore
        // gets an empty list, never null.
        ArrayList activities = new ArrayList();
        Goal.Recurrence recurrence = null;
        Goal.MetricObjective metricObjective = null;
        Goal.DurationObjective durationObjective = null;
        Goal.FrequencyObjective frequencyObjective = null;
        int versionCode = 0;
        long firstTime = 0;
        long secondTime = firstTime;
        // objectiveType is passed on as it was read; the loop decodes whichever of fields 6 to 8
        // are present, whatever its value.
        int objectiveType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1: {
                    firstTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 2: {
                    secondTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 3: {
                    // The creator's own class loader is used to resolve the list elements while
                    // reading.
                    SafeParcelReader.readList(parcel, header, activities, this.getClass().getClassLoader());
                    continue;
                }
                case 4: {
                    recurrence = SafeParcelReader.createParcelable(parcel, header, Goal.Recurrence.CREATOR);
                    continue;
                }
                case 5: {
                    objectiveType = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    // Each of the three objectives stays null when its field is absent, so a
                    // parcel normally carrying one of them leaves the other two null.
                    metricObjective = SafeParcelReader.createParcelable(parcel, header, Goal.MetricObjective.CREATOR);
                    continue;
                }
                case 7: {
                    durationObjective = SafeParcelReader.createParcelable(parcel, header, Goal.DurationObjective.CREATOR);
                    continue;
                }
                case 8: {
                    frequencyObjective = SafeParcelReader.createParcelable(parcel, header, Goal.FrequencyObjective.CREATOR);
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
        // Throws if the position is not exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order follows field ids 1 to 8, after versionCode.
        return new Goal(versionCode, firstTime, secondTime, activities, recurrence, objectiveType, metricObjective, durationObjective, frequencyObjective);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Goal[size];
    }
}
