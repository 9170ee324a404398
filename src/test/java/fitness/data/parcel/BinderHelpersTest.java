package fitness.data.parcel;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fitness.request.BleScanCallbackProxy;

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
        DataSourceListener proxy = DataSourceListenerStub.asInterface(remote);
        assertTrue(proxy instanceof DataSourceListenerProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void bleScanCallbackProxyWrapsItsBinder() {
        Binder remote = new Binder();
        assertSame(remote, new BleScanCallbackProxy(remote).asBinder());
    }
}
