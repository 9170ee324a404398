package app.cast.framework;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface that hands out the object wrapper behind it.
 */
public interface CastSessionProvider extends IInterface {
    IObjectWrapper getCastSession();
}
