package nearby.messages.parcel;

import android.os.IBinder;

import app.sdk.bridge.BinderProxyBase;

/**
 * Client-side proxy for a remote subscribe callback; all transaction handling is inherited from
 * BinderProxyBase.
 */
public final class SubscribeCallbackProxy extends BinderProxyBase implements SubscribeCallback
{
	public SubscribeCallbackProxy(IBinder binder)
	{
		// The descriptor must match the remote interface token exactly or binder calls to it are
		// rejected.
		super(binder, "com.google.android.gms.nearby.messages.internal.ISubscribeCallback");
	}
}
