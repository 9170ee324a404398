package app.map.delegate;

import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

public abstract class BitmapDescriptorFactoryDelegateStub extends BinderStubBase implements BitmapDescriptorFactoryDelegate {

	// Returns the in-process implementation when there is one, otherwise wraps the binder in a proxy.
	public static BitmapDescriptorFactoryDelegate asInterface(IBinder mRemote) {
		// A null binder yields null, so callers must null-check the result.
		if (mRemote == null) {
			return null;
		}
		// A non-null result means the same process owns the binder, so calls skip parceling
		// entirely.
		IInterface ret = mRemote.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
		return ret instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) ret : new BitmapDescriptorFactoryDelegateProxy(mRemote);
	}
}
