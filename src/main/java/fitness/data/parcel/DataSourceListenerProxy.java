/*
 * Wraps a remote IBinder as a DataSourceListener, tagged with the same interface descriptor string
 * the stub's lookup uses.
 */
package fitness.data.parcel;

import android.os.IBinder;

import app.sdk.bridge.BinderProxyBase;

public final class DataSourceListenerProxy extends BinderProxyBase implements DataSourceListener {
    public DataSourceListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fitness.data.IDataSourceListener");
    }
}
