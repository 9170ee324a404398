/*
 * Declares a binder interface with one call that turns a resource id into an object wrapper.
 */
package app.map.delegate;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {

    public IObjectWrapper getBitmapDescriptor(int resourceId);
}
