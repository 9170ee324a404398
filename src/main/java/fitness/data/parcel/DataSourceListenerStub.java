/*
 * Turns an IBinder into a DataSourceListener. A null binder gives null. A binder whose local
 * interface for the descriptor is already a DataSourceListener is returned as it is, with no
 * wrapping. Any other binder is wrapped in a new DataSourceListenerProxy.
 */
package fitness.data.parcel;

import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

public abstract class DataSourceListenerStub extends BinderStubBase implements DataSourceListener {
    public static DataSourceListener asInterface(IBinder binder) {
        DataSourceListener listener;
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.fitness.data.IDataSourceListener");
            // A local object that is missing, or is some other type, takes the proxy path.
            if (!(local instanceof DataSourceListener)) {
                listener = new DataSourceListenerProxy(binder);
            } else {
                listener = ((DataSourceListener) local);
            }
        } else {
            listener = null;
        }
        return listener;
    }
}
