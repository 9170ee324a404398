/*
 * Runs the ParcelCheck check over each fitness result creator. One Status with code 7 and message
 * "done" is shared by every case, while its field number changes from creator to creator. The
 * arguments after each creator pair a field number with the value written there.
 */
package app.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.zzae;
import com.google.android.gms.fitness.result.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fitness.data.parcel.ParcelCheck.ValueList;

import static fitness.data.parcel.ParcelCheck.*;
import static java.util.Arrays.asList;

/**
 * Each result creator reads its Status and data into place, skips an unknown field and rejects an
 * object that ends inside its last field.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultCreatorsTest {

    @Test
    public void resultsKeepStatusAndData() throws Exception {
        Status status = new Status(7, "done");
        check(BleDevicesResult.CREATOR, 1, asList(new BleDevice()), 2, status);
        check(DailyTotalResult.CREATOR, 1, status, 2, DATA_SET);
        // Fields 1 and 3 are ValueList wrappers, and field 4 is left out of the pairs.
        check(DataReadResult.CREATOR, 1, new ValueList(new RawDataSet()), 2, status,
                3, new ValueList(BUCKET), 5, 5, 6, asList(SOURCE), 7, asList(TYPE));
        check(DataSourcesResult.CREATOR, 1, asList(SOURCE), 2, status);
        // Field 2 is not given, so TYPE sits at 3 right after the status.
        check(DataTypeResult.CREATOR, 1, status, 3, TYPE);
        check(GoalsResult.CREATOR, 1, status, 2, asList(GOAL));
        check(ListSubscriptionsResult.CREATOR, 1, asList(new Subscription()), 2, status);
        check(SessionReadResult.CREATOR, 1, asList(new Session()), 2, asList(new zzae()), 3, status);
        // Numbering starts at 2 here; field 1 is not given.
        check(SessionStopResult.CREATOR, 2, status, 3, asList(new Session()));
    }
}
