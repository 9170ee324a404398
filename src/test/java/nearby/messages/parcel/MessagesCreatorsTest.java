/*
 * Applies ParcelCheck to the nearby messages creators. check is used where a version is kept at
 * 1000 and checkUnversioned where none is. A last test verifies that each callback proxy starts
 * its transactions with its own interface token. Shared constants supply the nested messages,
 * holders, strategies, filters and app context, and three separate binders and a PendingIntent
 * fill the IBinder and intent fields.
 */
package nearby.messages.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.zzcph;
import com.google.android.gms.internal.zzcpj;
import com.google.android.gms.internal.zzcpl;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.internal.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import app.sdk.bridge.BinderProxyBase;

import static fitness.data.parcel.ParcelCheck.*;
import static java.util.Arrays.asList;

/**
 * The nearby messages creators read every field they know into place (nested objects through the
 * stand-ins' CREATORs, which are the app's creators), skip an unknown one and reject an object that
 * ends inside its last field.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesCreatorsTest {

    /**
     * Reused as the nested message inside HOLDER and in the Update check.
     */
    private static final Message MESSAGE =
            new Message(VERSION, new byte[] {1, 2}, "namespace", "type", new zzcpj[] {new zzcpj()}, 5L);
    private static final zzaf HOLDER = new zzaf(VERSION, MESSAGE);
    private static final Strategy STRATEGY = new Strategy(VERSION, 1, 2, 3, true, 5, 6, 7);
    private static final MessageFilter FILTER = new MessageFilter(VERSION,
            asList(new zzad(VERSION, "namespace", "type")), asList(new zzcpl()), true, asList(new zzcph()), 5);
    /**
     * Reused as the nested app context in every request check.
     */
    private static final ClientAppContext CONTEXT =
            new ClientAppContext(1, "package", "account", true, 5, "realm");

    /**
     * Three distinct binders: fields that hold different binders are compared by equals, so
     * swapping two of them would fail the check.
     */
    private final IBinder binder = new Binder();
    private final IBinder other = new Binder();
    private final IBinder third = new Binder();
    /**
     * Written through the Parcelable branch of write and read back by the creators that carry an
     * intent.
     */
    private final PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
            new Intent("nearby"), PendingIntent.FLAG_IMMUTABLE);

    @Test
    public void messagesFiltersStrategiesAndUpdates() throws Exception {
        // Message takes field 3 before field 2.
        check(Message.CREATOR, 1, new byte[] {1, 2}, 3, "namespace", 2, "type", 4, new zzcpj[] {new zzcpj()},
                5, 5L);
        check(zzaf.CREATOR, 1, MESSAGE);
        check(zzad.CREATOR, 1, "namespace", 2, "type");
        // The first item of each list is a parcelable, so write sends these lists as typed lists.
        check(MessageFilter.CREATOR, 1, asList(new zzad(VERSION, "a", "b")), 2, asList(new zzcpl()), 3, true,
                4, asList(new zzcph()), 5, 5);
        check(Strategy.CREATOR, 1, 1, 2, 2, 3, 3, 4, true, 5, 5, 6, 6, 7, 7);
        // 3.5 is a Double here, so the field is written with writeDouble.
        checkUnversioned(zze.CREATOR, 1, 1, 2, 2, 3, 3.5);
        checkUnversioned(zza.CREATOR, 1, 1, 2, 2, 3, 3);
        // The nested zze and zza are built with the same values their own checks above use.
        checkUnversioned(Update.CREATOR, 1, 1, 2, 2, 3, MESSAGE, 4, new zze(1, 2, 3.5), 5, new zza(1, 2, 3),
                6, new zzcpj());
    }

    @Test
    public void requestsAndCallbackInfo() throws Exception {
        checkUnversioned(ClientAppContext.CREATOR, 1, 1, 2, "package", 3, "account", 4, true, 5, 5, 6, "realm");
        checkUnversioned(zzh.CREATOR, 1, 1, 2, binder, 3, "text", 4, CONTEXT);
        checkUnversioned(zzaz.CREATOR, 1, 1, 2, binder, 3, other, 4, true, 5, "text", 6, CONTEXT);
        checkUnversioned(zzj.CREATOR, 1, 1, 2, CONTEXT, 3, 3);
        checkUnversioned(zzbc.CREATOR, 1, 1, 2, HOLDER, 3, binder, 4, "first", 5, "second", 6, true, 7, CONTEXT);
        // Two booleans and two binders at different ids, so mixing up which id feeds which field
        // shows in the comparison.
        checkUnversioned(zzax.CREATOR, 1, 1, 2, HOLDER, 3, STRATEGY, 4, binder, 5, "first", 6, "second",
                7, true, 8, other, 9, false, 10, CONTEXT);
        // Sixteen fields, three of them binders and one a byte array compared with
        // assertArrayEquals.
        checkUnversioned(SubscribeRequest.CREATOR, 1, 1, 2, binder, 3, STRATEGY, 4, other, 5, FILTER, 6, intent,
                7, 7, 8, "first", 9, "second", 10, new byte[] {10}, 11, true, 12, third, 13, false, 14, CONTEXT,
                15, true, 16, 16);
        checkUnversioned(zzbe.CREATOR, 1, 1, 2, binder, 3, other, 4, intent, 5, 5, 6, "first", 7, "second",
                8, true, 9, CONTEXT);
    }

    @Test
    public void callbackProxiesSpeakForTheirRemoteInterface() throws Exception {
        // obtainData is private to BinderProxyBase, so it is reached by reflection, and its result
        // is cast to Parcel.
        Method token = BinderProxyBase.class.getDeclaredMethod("obtainData");
        token.setAccessible(true);
        String prefix = "com.google.android.gms.nearby.messages.internal.";
        IInterface[] proxies = {new MessageListenerProxy(binder), new NearbyMessagesCallbackProxy(binder),
                new PublishCallbackProxy(binder), new StatusCallbackProxy(binder), new SubscribeCallbackProxy(binder)};
        String[] names = {"IMessageListener", "INearbyMessagesCallback", "IPublishCallback", "IStatusCallback",
                "ISubscribeCallback"};
        for (int i = 0; i < proxies.length; i++) {
            Parcel data = (Parcel) token.invoke(proxies[i]);
            // Rewinds to the start, where the interface token is written.
            data.setDataPosition(0);
            // Throws unless the transaction starts with the remote interface's own token.
            data.enforceInterface(prefix + names[i]);
            data.recycle();
        }
    }
}
