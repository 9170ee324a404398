/*
 * Builds a view through a remotely loaded creator. createButtonView takes the shared instance and
 * gets a PlusOneButtonCreator through getRemoteCreatorInstance, which this class's
 * getRemoteCreator adapts from an IBinder. It then unwraps the returned object into a View,
 * falling back to a placeholder on any exception.
 */
package plus.button;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.plus.PlusOneDummyView;

public final class PlusOneButtonFactory extends RemoteCreator {

    public static final PlusOneButtonFactory instance;

    static {
        instance = new PlusOneButtonFactory();
    }

    public PlusOneButtonFactory() {
        super("com.google.android.gms.plus.plusone.PlusOneButtonCreatorImpl");
    }

    public static View createButtonView(Context ctx, int size, int annotation, String url, int plusParams) {
        try {
            if (url == null) {
                throw new NullPointerException();
            }
            PlusOneButtonCreator buttonCreator = (PlusOneButtonCreator) instance.getRemoteCreatorInstance(ctx);
            // A result that is not a View would throw ClassCastException here and also fall
            // through to the placeholder view.
            return (View) ObjectWrapper.unwrap(
                    buttonCreator.createButton(ObjectWrapper.wrap(ctx), size, annotation, url, plusParams));
        } catch (Exception e) {
            // Any failure, including a missing url, yields a placeholder view
            return new PlusOneDummyView(ctx, size);
        }
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns its own interface object, which is used directly
        // instead of being wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
        if (queryLocalInterface instanceof PlusOneButtonCreator) {
            return (PlusOneButtonCreator) queryLocalInterface;
        }
        return new PlusOneButtonCreatorProxy(iBinder);
    }
}
