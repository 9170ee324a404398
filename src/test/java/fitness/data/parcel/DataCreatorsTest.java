/*
 * Runs ParcelCheck.check on each fitness data creator, passing field ids with the values to write
 * under them. The check writes each object with an unknown field and a version, reads it back,
 * compares it field by field, then shortens the object and expects a ParseException. Nested
 * objects come from ParcelCheck's shared constants, all built with the same version, so they
 * compare equal to what the creators read.
 */
package fitness.data.parcel;

import com.google.android.gms.fitness.data.Application;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.DataUpdateNotification;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static fitness.data.parcel.ParcelCheck.*;
import static java.util.Arrays.asList;

/**
 * Each data creator reads every field into place, nested objects through their own creators, skips
 * an unknown field and rejects an object that ends inside its last field.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCreatorsTest {

    @Test
    public void dataObjectsComeBackWhole() throws Exception {
        check(Field.CREATOR, 1, "steps", 2, 2, 3, false);
        check(DataType.CREATOR, 1, "type", 2, asList(FIELD));
        check(Device.CREATOR, 1, "maker", 2, "model", 3, "uid", 4, "version", 5, 5, 6, 6);
        // DataSource is given no id 7; the ids jump from 6 to 8, and the expected fields still
        // follow the order of the pairs.
        check(DataSource.CREATOR, 1, TYPE, 2, "source", 3, 3, 4, DEVICE, 5, new Application(), 6, "id",
                8, new int[] {8, 9});
        // ValueList makes the points go through Parcel.writeList, the form this creator reads with
        // readList; a plain list of parcelables would be written as a typed list instead.
        check(DataSet.CREATOR, 1, SOURCE, 2, TYPE, 3, new ValueList(POINT, POINT), 4, asList(OTHER_SOURCE),
                5, true);
        check(RawDataPoint.CREATOR, 1, 1L, 2, 2L, 3, new Value[] {new Value()}, 4, 4, 5, 5, 6, 6L, 7, 7L);
        check(RawBucket.CREATOR, 1, 1L, 2, 2L, 3, new Session(), 4, 4, 5, asList(new RawDataSet()), 6, 6,
                7, true);
        // The goal's values go through writeList as well, and its three objectives are the nested
        // parcelables from GOAL.
        check(Goal.CREATOR, 1, 1L, 2, 2L, 3, new ValueList(3, 4), 4, new Goal.Recurrence(), 5, 5,
                6, GOAL.metricObjective, 7, GOAL.durationObjective, 8, GOAL.frequencyObjective);
        check(Goal.MetricObjective.CREATOR, 1, "metric", 2, 2.5, 3, 3.5);
        check(Goal.DurationObjective.CREATOR, 1, 1L);
        check(Goal.FrequencyObjective.CREATOR, 1, 1);
        // 2.5f is a Float, so it is written with writeFloat rather than writeDouble.
        check(MapValue.CREATOR, 1, 1, 2, 2.5f);
        check(DataUpdateNotification.CREATOR, 1, 1L, 2, 2L, 3, 3, 4, SOURCE, 5, TYPE);
    }
}
