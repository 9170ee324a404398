/*
 * Wraps a remote IBinder as a BleScanCallback, handing BinderProxyBase the binder and the
 * IBleScanCallback descriptor string.
 */
package app.fitness.request;

import android.os.IBinder;

import app.sdk.bridge.BinderProxyBase;

public final class BleScanCallbackProxy extends BinderProxyBase implements BleScanCallback
{
    public BleScanCallbackProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.fitness.request.IBleScanCallback");
    }
}
