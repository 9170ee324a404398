/*
 * Client-side binder proxy for a marker. Each method fills a request parcel and sends it with its
 * own transaction code: 4 for position, 16 for the comparison and 17 for z-index. It then decodes
 * one value from the reply and recycles the reply before returning.
 */
package app.map.delegate;

import android.os.IBinder;
import android.os.Parcel;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BinderProxyBase implements MarkerDelegate {

	@Override
	public final int getZIndex() {
		// No arguments go out with code 17; the reply holds a single int.
		Parcel reply = this.transact(17, this.obtainData());
		int zIndex = reply.readInt();
		reply.recycle();
		return zIndex;
	}

	public MarkerDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
	}

	@Override
	public final LatLng getPosition() {
		Parcel reply = this.transact(4, this.obtainData());
		// The position is decoded from the reply with LatLng.CREATOR through ParcelCodec.
		LatLng position = ParcelCodec.readParcelable(reply, LatLng.CREATOR);
		reply.recycle();
		return position;
	}

	@Override
	public final boolean isSameAs(MarkerDelegate other) {
		Parcel data = this.obtainData();
		// The other delegate travels in the request, so the remote side does the comparison and
		// only a boolean comes back.
		ParcelCodec.writeInterface(data, other);
		Parcel reply = this.transact(16, data);
		boolean same = ParcelCodec.readBoolean(reply);
		reply.recycle();
		return same;
	}
}
