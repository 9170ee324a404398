package app.map.delegate;

import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

public abstract class TileProviderDelegateStub extends BinderStubBase implements TileProviderDelegate {

	// Returns the in-process implementation when there is one, otherwise wraps the binder in a proxy.
	public static TileProviderDelegate asInterface(IBinder mRemote) {
		// A null binder yields null rather than a proxy, so callers must handle a null delegate.
		if (mRemote == null) {
			return null;
		}

		// Local lookup succeeds only when the binder lives in this process; the descriptor string
		// must match the one the proxy sends.
		IInterface ret = mRemote.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
		return ret instanceof TileProviderDelegate ? (TileProviderDelegate) ret : new TileProviderDelegateProxy(mRemote);
	}
}
