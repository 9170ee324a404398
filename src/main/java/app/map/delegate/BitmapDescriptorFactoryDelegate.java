package app.map.delegate;

import android.os.IInterface;

import c.b.b.a.s.a_2;

/**
 * Interface bound to the binder descriptor used by BitmapDescriptorFactoryDelegateStub.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {

    public a_2 getBitmapDescriptor(int resourceId);
}
