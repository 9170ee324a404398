package app.sdk.bridge;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the client-side binder proxies: holds the remote binder and its interface descriptor.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
