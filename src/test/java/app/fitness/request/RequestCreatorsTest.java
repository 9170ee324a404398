/*
 * Runs the shared ParcelCheck check over each request creator. After the creator comes a run of
 * field-number and value pairs that builds one test object. Two distinct binders and one broadcast
 * PendingIntent are shared by all cases, so fields of the same type can be told apart. SOURCE,
 * TYPE, DATA_SET and the other constants come in through the static import of ParcelCheck. One
 * test covers requests built from binders, strings and intents; the other covers those carrying
 * fitness data, lists and flags.
 */
package app.fitness.request;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.*;
import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fitness.data.parcel.ParcelCheck.ValueList;

import static fitness.data.parcel.ParcelCheck.*;
import static java.util.Arrays.asList;

/**
 * Each request creator reads every field it knows into place, skips an unknown one and rejects an
 * object that ends inside its last field.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestCreatorsTest {

    /**
     * Two separate Binder objects, so a creator that put one binder field in the other's place
     * would hand back the wrong object.
     */
    private final IBinder binder = new Binder();
    private final IBinder other = new Binder();
    /**
     * FLAG_IMMUTABLE is set because current Android releases refuse to create a PendingIntent that
     * names no mutability flag.
     */
    private final PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
            new Intent("fitness"), PendingIntent.FLAG_IMMUTABLE);

    @Test
    public void binderStringAndIntentRequests() throws Exception {
        check(zzz.CREATOR, 1, binder);
        check(zzag.CREATOR, 1, binder);
        check(zzbg.CREATOR, 1, binder, 2, other);
        check(zzr.CREATOR, 1, "tag", 3, binder);
        check(zzbk.CREATOR, 2, "name", 3, binder);
        check(zzba.CREATOR, 1, "first", 2, "second", 3, binder);
        check(zzv.CREATOR, 1, intent, 2, binder);
        check(zzbc.CREATOR, 1, intent, 2, binder);
        check(zzaq.CREATOR, 1, binder, 2, intent, 3, other);
        // Field 3 is left out of the pairs, so the check runs on fields 1, 2 and 4 only; here 4 is
        // both the field number and its value.
        check(zzaw.CREATOR, 1, intent, 2, binder, 4, 4);
        check(DataUpdateListenerRegistrationRequest.CREATOR, 1, SOURCE, 2, TYPE, 3, intent, 4, binder);
    }

    @Test
    public void dataRequests() throws Exception {
        check(zzd.CREATOR, 1, "address", 2, new BleDevice(), 3, binder);
        check(zzf.CREATOR, 1, binder, 2, TYPE, 4, true);
        check(zzj.CREATOR, 1, DATA_SET, 2, binder, 4, true);
        check(zzai.CREATOR, 1, TYPE, 2, binder);
        check(zzbm.CREATOR, 1, TYPE, 2, SOURCE, 3, binder);
        check(zzay.CREATOR, 1, new Session(), 2, binder);
        check(zzbi.CREATOR, 1, new Subscription(), 2, true, 3, binder);
        // Each primitive value repeats its field number (6L at 6, 12L at 12), so no two number
        // fields carry the same value.
        check(zzan.CREATOR, 1, SOURCE, 2, TYPE, 3, binder, 4, 4, 5, 5, 6, 6L, 7, 7L, 8, intent, 9, 9L,
                10, 10, 11, asList(new LocationRequest()), 12, 12L, 13, other);
        check(DataDeleteRequest.CREATOR, 1, 1L, 2, 2L, 3, asList(SOURCE), 4, asList(TYPE),
                5, asList(new Session()), 6, true, 7, false, 8, binder);
        // Fields 11 and 15 are absent from this list, and field 17 carries a two-element list of
        // ints.
        check(DataReadRequest.CREATOR, 1, asList(TYPE), 2, asList(SOURCE), 3, 3L, 4, 4L,
                5, asList(OTHER_TYPE), 6, asList(OTHER_SOURCE), 7, 7, 8, 8L, 9, SOURCE, 10, 10, 12, true,
                13, false, 14, binder, 16, asList(DEVICE), 17, asList(17, 18));
        check(DataSourcesRequest.CREATOR, 1, asList(TYPE), 2, asList(2), 3, true, 4, binder);
        check(DataTypeCreateRequest.CREATOR, 1, "name", 2, asList(FIELD), 3, binder);
        check(DataUpdateRequest.CREATOR, 1, 1L, 2, 2L, 3, DATA_SET, 4, binder);
        // Fields 2 to 4 are given as ParcelCheck ValueList wrappers rather than asList lists.
        check(GoalsReadRequest.CREATOR, 1, binder, 2, new ValueList(TYPE), 3, new ValueList(3),
                4, new ValueList(4, 5));
        check(SessionInsertRequest.CREATOR, 1, new Session(), 2, asList(DATA_SET), 3, asList(new DataPoint()),
                4, binder);
        check(SessionReadRequest.CREATOR, 1, "first", 2, "second", 3, 3L, 4, 4L, 5, asList(TYPE),
                6, asList(SOURCE), 7, true, 8, false, 9, asList("a", "b"), 10, binder);
        check(StartBleScanRequest.CREATOR, 1, asList(TYPE), 2, binder, 3, 3, 4, other);
    }
}
