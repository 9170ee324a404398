package plus.button;

import android.os.IInterface;

/**
 * Binder interface that builds a remote plus-one button view.
 */
public interface PlusOneButtonCreator extends IInterface {
    public c.b.b.a.s.a_2 createButton(c.b.b.a.s.a_2 wrappedContext, int buttonSize, int annotation, String url, int plusParams);
}
