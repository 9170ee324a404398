// Stand-in for the Play Services fitness class Goal, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.EmptySafeParcelable;

import java.util.List;

import fitness.data.parcel.DurationObjectiveCreator;
import fitness.data.parcel.FrequencyObjectiveCreator;
import fitness.data.parcel.GoalCreator;
import fitness.data.parcel.MetricObjectiveCreator;

/**
 * Has public final fields and no getters, equals() or hashCode(), unlike the Play Services Goal,
 * which offers getActivities(), getRecurrence(), getObjectiveType() and getMetricObjective().
 */
public final class Goal extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<Goal> CREATOR = new GoalCreator();

    public final int versionCode;
    public final long firstTime;
    public final long secondTime;
    public final List activities;
    public final Recurrence recurrence;
    public final int objectiveType;
    public final MetricObjective metricObjective;
    public final DurationObjective durationObjective;
    public final FrequencyObjective frequencyObjective;

    public Goal(int versionCode, long firstTime, long secondTime, List activities,
            Recurrence recurrence, int objectiveType, MetricObjective metricObjective,
            DurationObjective durationObjective, FrequencyObjective frequencyObjective) {
        this.versionCode = versionCode;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.activities = activities;
        this.recurrence = recurrence;
        this.objectiveType = objectiveType;
        this.metricObjective = metricObjective;
        this.durationObjective = durationObjective;
        this.frequencyObjective = frequencyObjective;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, firstTime);
        SafeParcelWriter.writeLong(parcel, 2, secondTime);
        SafeParcelWriter.writeList(parcel, 3, activities, false);
        SafeParcelWriter.writeParcelable(parcel, 4, recurrence, flags, false);
        SafeParcelWriter.writeInt(parcel, 5, objectiveType);
        SafeParcelWriter.writeParcelable(parcel, 6, metricObjective, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, durationObjective, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, frequencyObjective, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Public fields only, unlike the library's MetricObjective, which offers getDataTypeName() and
     * getValue().
     */
    public static final class MetricObjective extends AbstractSafeParcelable {
        @SuppressWarnings("unchecked")
        public static final Creator<MetricObjective> CREATOR = new MetricObjectiveCreator();

        public final int versionCode;
        public final String name;
        public final double firstValue;
        public final double secondValue;

        public MetricObjective(int versionCode, String name, double firstValue,
                double secondValue) {
            this.versionCode = versionCode;
            this.name = name;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 1, name, false);
            SafeParcelWriter.writeDouble(parcel, 2, firstValue);
            SafeParcelWriter.writeDouble(parcel, 3, secondValue);
            SafeParcelWriter.writeInt(parcel, 1000, versionCode);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }

    /**
     * Public fields only, unlike the library's DurationObjective, whose getDuration(TimeUnit)
     * converts the stored time to the unit asked for.
     */
    public static final class DurationObjective extends AbstractSafeParcelable {
        @SuppressWarnings("unchecked")
        public static final Creator<DurationObjective> CREATOR = new DurationObjectiveCreator();

        public final int versionCode;
        public final long duration;

        public DurationObjective(int versionCode, long duration) {
            this.versionCode = versionCode;
            this.duration = duration;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeLong(parcel, 1, duration);
            SafeParcelWriter.writeInt(parcel, 1000, versionCode);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }

    /**
     * Public fields only, unlike the library's FrequencyObjective, which offers getFrequency().
     */
    public static final class FrequencyObjective extends AbstractSafeParcelable {
        @SuppressWarnings("unchecked")
        public static final Creator<FrequencyObjective> CREATOR = new FrequencyObjectiveCreator();

        public final int versionCode;
        public final int frequency;

        public FrequencyObjective(int versionCode, int frequency) {
            this.versionCode = versionCode;
            this.frequency = frequency;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, frequency);
            SafeParcelWriter.writeInt(parcel, 1000, versionCode);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }

    /** Read only through its CREATOR here: it carries no fields and parcels as an empty object. */
    public static final class Recurrence extends EmptySafeParcelable {
        public static final Creator<Recurrence> CREATOR = EmptySafeParcelable.creator(Recurrence::new, Recurrence[]::new);
    }
}
