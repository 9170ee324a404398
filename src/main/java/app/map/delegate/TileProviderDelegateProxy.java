package app.map.delegate;

import android.os.IBinder;

import app.sdk.bridge.dr0;

public final class TileProviderDelegateProxy extends dr0 implements TileProviderDelegate {

	/**
	 * The descriptor passed here must equal the one asInterface queries, or local and remote paths
	 * disagree.
	 */
	public TileProviderDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
	}
}
