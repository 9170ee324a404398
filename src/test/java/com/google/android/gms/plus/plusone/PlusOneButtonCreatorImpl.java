// Test double for the +1 button creator that Play Services loads by this name from its own package:
// the remote side of IPlusOneButtonCreator. Transaction 1 builds a button in the wrapped context
// whose text shows the arguments in the order they were read.
package com.google.android.gms.plus.plusone;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.widget.Button;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class PlusOneButtonCreatorImpl extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code is reported as unhandled.
        if (code != 1) {
            return false;
        }
        // The interface token comes first in the parcel and must be read before the arguments.
        data.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
        Context context = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        Button button = new Button(context);
        // Concatenation evaluates left to right, so the text shows the values in the order they
        // were read.
        button.setText(data.readInt() + " " + data.readInt() + " " + data.readString() + " " + data.readInt());
        // The caller reads the exception header before the binder, so this must come first.
        reply.writeNoException();
        reply.writeStrongBinder(ObjectWrapper.wrap(button).asBinder());
        return true;
    }
}
