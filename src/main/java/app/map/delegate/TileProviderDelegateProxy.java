/*
 * Binder proxy for a tile provider delegate. It only binds the given binder to its interface
 * descriptor and sends no transactions.
 */
package app.map.delegate;

import android.os.IBinder;

import app.sdk.bridge.BinderProxyBase;

public final class TileProviderDelegateProxy extends BinderProxyBase implements TileProviderDelegate {

	public TileProviderDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
	}
}
