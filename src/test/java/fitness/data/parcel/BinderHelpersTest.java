/*
 * Checks DataSourceListenerStub.asInterface in three cases. Null gives null, and a binder with the
 * local interface attached under the listener's descriptor comes back as itself. A plain Binder
 * has nothing attached, so it is wrapped in a DataSourceListenerProxy.
 */
package fitness.data.parcel;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BinderHelpersTest {

    @Test
    public void asInterfaceGivesNullTheLocalListenerOrAProxy() {
        assertNull(DataSourceListenerStub.asInterface(null));

        DataSourceListenerStub local = new DataSourceListenerStub() {};
        local.attachInterface(local, "com.google.android.gms.fitness.data.IDataSourceListener");
        assertSame(local, DataSourceListenerStub.asInterface(local));

        Binder remote = new Binder();
        assertTrue(DataSourceListenerStub.asInterface(remote) instanceof DataSourceListenerProxy);
    }
}
