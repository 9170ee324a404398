/*
 * Declares a binder interface for a marker: its position, its z-index and a comparison with
 * another marker delegate.
 */
package app.map.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {

	public LatLng getPosition();

	public int getZIndex();

	public boolean isSameAs(MarkerDelegate other);
}
