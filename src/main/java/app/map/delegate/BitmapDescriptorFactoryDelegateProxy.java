/*
 * Client-side binder proxy for the bitmap descriptor factory. It writes the resource id into a
 * request parcel and sends it with transaction code 1. It then reads the reply's strong binder
 * back as an IObjectWrapper.
 */
package app.map.delegate;

import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryDelegateProxy extends BinderProxyBase implements BitmapDescriptorFactoryDelegate {

	public BitmapDescriptorFactoryDelegateProxy(IBinder mRemote) {
		super(mRemote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
	}

	@Override
	public final IObjectWrapper getBitmapDescriptor(int resourceId) {
		Parcel data = this.obtainData();
		data.writeInt(resourceId);
		// Code 1 picks this call on the remote side, and the reply is read as one strong binder.
		Parcel reply = this.transact(1, data);
		IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
		// The reply is recycled only after the binder has been read out of it.
		reply.recycle();
		return wrapper;
	}
}
