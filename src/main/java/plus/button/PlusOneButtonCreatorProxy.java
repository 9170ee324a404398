/*
 * Sends createButton over an IBinder as transaction code 1 and turns the reply's binder back into
 * an IObjectWrapper.
 */
package plus.button;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.sdk.bridge.BinderProxyBase;
import app.sdk.bridge.ParcelCodec;

public final class PlusOneButtonCreatorProxy extends BinderProxyBase implements PlusOneButtonCreator {

    public PlusOneButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.plus.internal.IPlusOneButtonCreator");
    }


    @Override
    public final IObjectWrapper createButton(IObjectWrapper wrappedContext, int buttonSize, int annotation, String url, int plusParams) {
        Parcel data = obtainData();
        // Arguments go into the parcel in parameter order, wrapper first and plusParams last.
        // Changing this order changes where the receiver finds each value.
        ParcelCodec.writeInterface(data, wrappedContext);
        data.writeInt(buttonSize);
        data.writeInt(annotation);
        data.writeString(url);
        data.writeInt(plusParams);
        Parcel reply = transact(1, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read out.
        reply.recycle();
        return result;
    }
}
