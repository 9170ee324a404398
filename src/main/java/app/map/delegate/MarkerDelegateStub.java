package app.map.delegate;

import android.os.IBinder;
import android.os.IInterface;

import app.sdk.bridge.BinderStubBase;

public abstract class MarkerDelegateStub extends BinderStubBase implements MarkerDelegate {

	// Returns the in-process implementation when there is one, otherwise wraps the binder in a proxy.
	public static MarkerDelegate asInterface(IBinder mRemote) {
		// A null binder yields null instead of a proxy.
		if (mRemote == null) {
			return null;
		}
		// Returns the in-process marker when the binder is local, avoiding a parcel round trip.
		IInterface ret = mRemote.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
		return ret instanceof MarkerDelegate ? (MarkerDelegate) ret : new MarkerDelegateProxy(mRemote);
	}
}
