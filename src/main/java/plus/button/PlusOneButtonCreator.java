/*
 * Declares the binder call that asks a remote side to build a wrapped object from a wrapped
 * context and settings.
 */
package plus.button;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PlusOneButtonCreator extends IInterface {
    public IObjectWrapper createButton(IObjectWrapper wrappedContext, int buttonSize, int annotation, String url, int plusParams);
}
