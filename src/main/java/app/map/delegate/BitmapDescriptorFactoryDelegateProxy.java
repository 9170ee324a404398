package app.map.delegate;

import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import c.b.b.a.s.a_2;

public final class BitmapDescriptorFactoryDelegateProxy extends BinderProxyBase implements BitmapDescriptorFactoryDelegate {

	public BitmapDescriptorFactoryDelegateProxy(IBinder mRemote) {
		super(mRemote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
	}

	@Override
	public final a_2 getBitmapDescriptor(int resourceId) {
		Parcel data = this.I();
		data.writeInt(resourceId);
		Parcel reply = this.K(1, data);
		// The wrapper holds a binder reference, so it stays usable after the reply parcel is
		// recycled.
		a_2 wrapper = a_2.a_3.i9(reply.readStrongBinder());
		reply.recycle();
		return wrapper;
	}
}
