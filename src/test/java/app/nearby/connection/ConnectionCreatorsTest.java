package app.nearby.connection;

import com.google.android.gms.nearby.connection.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static fitness.data.parcel.ParcelCheck.checkUnversioned;
import static java.util.Arrays.asList;

/**
 * The nearby connections creators read every field they know into place, skip an unknown one (and
 * the version at 1000, which these objects do not keep) and reject an object that ends inside its
 * last field.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionCreatorsTest {

    @Test
    public void optionsIdentifiersAndTransferUpdates() throws Exception {
        Strategy strategy = new Strategy(1, 3);
        // Strategy keeps fields 3 and 4 only.
        checkUnversioned(Strategy.CREATOR, 3, 1, 4, 3);
        // The same Strategy value goes into both option types as a nested object.
        checkUnversioned(AdvertisingOptions.CREATOR, 1, strategy, 2, true);
        checkUnversioned(DiscoveryOptions.CREATOR, 1, strategy);
        checkUnversioned(AppIdentifier.CREATOR, 1, "com.mobile.bnperks");
        checkUnversioned(AppMetadata.CREATOR, 1, asList(new AppIdentifier("first"), new AppIdentifier("second")));
        // Each field holds a different value, so swapping the two long fields or the int field is
        // caught.
        checkUnversioned(PayloadTransferUpdate.CREATOR, 1, 1L, 2, 2, 3, 3000L, 4, 1500L);
    }
}
