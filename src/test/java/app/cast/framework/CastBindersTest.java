/*
 * Drives the Cast binder proxies against in-process Binder objects and reads back exactly what
 * crossed the parcel. Remote records the code and arguments of the last transaction and writes a
 * fixed int reply, so each proxy call can be checked for its code, its argument order and how it
 * reads the answer. Other tests route a stub through its own proxy, check the three outcomes of
 * asInterface, and round-trip ImageHints and NotificationOptions through their creators.
 */
package app.cast.framework;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import c.b.b.a.p.e.i.IImagePicker;
import c.b.b.a.p.e.i.IMediaNotificationService;
import c.b.b.a.p.e.i.ImagePickerProxy;
import c.b.b.a.p.e.i.MediaNotificationServiceProxy;

import static fitness.data.parcel.ParcelCheck.fields;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The Cast binder proxies send their calls (interface token, code, arguments in order) and read the
 * replies; asInterface gives null, the local object or a proxy; the image-picker stub answers its
 * codes; the ImageHints and NotificationOptions creators read back what the objects write.
 */
@RunWith(RobolectricTestRunner.class)
public class CastBindersTest {

    /** A remote end that checks the token, keeps the code and arguments, and answers one int. */
    static final class Remote extends Binder {
        /**
         * Every incoming call must carry descriptor as its token; each transaction overwrites code
         * and args, so a test reads them before the next call on the same Remote.
         */
        final String descriptor;
        final int answer;
        int code;
        Parcel args;

        Remote(String descriptor, int answer) {
            this.descriptor = descriptor;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // A call with a different interface token makes enforceInterface throw, which fails
            // the test.
            data.enforceInterface(descriptor);
            this.code = code;
            args = Parcel.obtain();
            // Copies only the bytes after the token into a fresh parcel and rewinds it, so a test
            // reads the arguments in the order the proxy wrote them.
            args.appendFrom(data, data.dataPosition(), data.dataAvail());
            args.setDataPosition(0);
            // The exception header goes first because the proxies read it before the int answer.
            reply.writeNoException();
            reply.writeInt(answer);
            return true;
        }
    }

    @Test
    public void proxiesSendTheirCallsAndReadTheReplies() {
        Remote session = new Remote("com.google.android.gms.cast.framework.ICastSession", 0);
        new CastSessionProxy(session).onApplicationConnected(new ApplicationMetadata("app-id"), "first", "second", true);
        // Expected layout: 1 marking non-null metadata, the app id, the two strings, then 1 for
        // true.
        assertEquals(4, session.code);
        assertEquals(1, session.args.readInt());
        assertEquals("app-id", session.args.readString());
        assertEquals("first", session.args.readString());
        assertEquals("second", session.args.readString());
        assertEquals(1, session.args.readInt());
        new CastSessionProxy(session).onSessionEnded(false, 7);
        // Booleans travel as ints, so false arrives as 0, ahead of the int 7.
        assertEquals(6, session.code);
        assertEquals(0, session.args.readInt());
        assertEquals(7, session.args.readInt());

        Remote reconnection = new Remote("com.google.android.gms.cast.framework.IReconnectionService", 42);
        // The 42 is read from the reply; the Intent is preceded by a 1 marker and then read back
        // with Intent.CREATOR.
        assertEquals(42, new ReconnectionServiceProxy(reconnection).onStartCommand(new Intent("cast"), 3, 4));
        assertEquals(2, reconnection.code);
        assertEquals(1, reconnection.args.readInt());
        assertEquals("cast", Intent.CREATOR.createFromParcel(reconnection.args).getAction());
        assertEquals(3, reconnection.args.readInt());
        assertEquals(4, reconnection.args.readInt());

        Remote notification = new Remote("com.google.android.gms.cast.framework.media.IMediaNotificationService", 5);
        assertEquals(5, new MediaNotificationServiceProxy(notification).onStartCommand(null, 1, 2));
        // A null Intent is written as a single 0 marker.
        assertEquals(0, notification.args.readInt());
        new MediaNotificationServiceProxy(notification).onDestroy();
        assertEquals(4, notification.code);

        Remote iSession = new Remote("com.google.android.gms.cast.framework.ISession", 1);
        assertTrue(new SessionProxy(iSession).isConnected());
        assertEquals(1, iSession.code);
        new SessionProxy(iSession).onSessionResumeFailed(9);
        assertEquals(7, iSession.code);
        assertEquals(9, iSession.args.readInt());

        // The discovery manager's reply is a binder, here a local object wrapper.
        Binder discovery = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
                reply.writeNoException();
                // Code 5 is answered with the wrapped object's binder, and any other code with a
                // null binder.
                reply.writeStrongBinder(code == 5 ? ObjectWrapper.wrap("session").asBinder() : null);
                return true;
            }
        };
        // Because the wrapper's binder stays in-process, unwrapping yields the same "session"
        // object, which shows that getCastSession used code 5.
        assertEquals("session", ObjectWrapper.unwrap(new DiscoveryManagerProxy(discovery).getCastSession()));
    }

    @Test
    public void imagePickerStubAnswersItsFourCodesThroughTheProxy() {
        final IObjectWrapper wrapper = ObjectWrapper.wrap("picker");
        IImagePicker.ImagePickerStub picker = new IImagePicker.ImagePickerStub() {
            @Override
            public WebImage pickImage(MediaMetadata mediaMetadata, int imageIndex) {
                return mediaMetadata.getImages().get(imageIndex);
            }

            @Override
            public IObjectWrapper getWrapper() {
                return wrapper;
            }

            @Override
            public int getVersion() {
                return 42;
            }

            @Override
            public WebImage pickImageWithHints(MediaMetadata mediaMetadata, ImageHints imageHints) {
                // Hints wider than 100 pixels pick the second image; narrower ones give null,
                // which the proxy must carry back as null.
                return imageHints.widthInPixels > 100 ? mediaMetadata.getImages().get(1) : null;
            }
        };
        MediaMetadata metadata = new MediaMetadata();
        metadata.addImage(new WebImage(Uri.parse("http://127.0.0.1/small.png"), 100, 50));
        metadata.addImage(new WebImage(Uri.parse("http://127.0.0.1/large.png"), 800, 400));

        // The proxy wraps the stub itself, so each call is marshalled into a parcel, dispatched
        // through the stub's onTransact and unmarshalled again.
        ImagePickerProxy proxy = new ImagePickerProxy(picker);
        assertEquals(42, proxy.getVersion());
        assertEquals("http://127.0.0.1/large.png", proxy.pickImage(metadata, 1).getUrl().toString());
        // Width 800 passes the stub's test, so the large image, 400 pixels high, comes back.
        assertEquals(400, proxy.pickImageWithHints(metadata, new ImageHints(1, 800, 400)).getHeight());
        assertNull(proxy.pickImageWithHints(metadata, new ImageHints(1, 50, 25)));
        assertEquals("picker", ObjectWrapper.unwrap(proxy.getWrapper()));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cast.framework.media.IImagePicker");
        data.setDataPosition(0);
        // Code 5 lies outside the four codes the stub answers, so onTransact returns false instead
        // of writing a reply.
        assertFalse(picker.onTransact(5, data, Parcel.obtain(), 0));
    }

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        assertNull(ReconnectionService.ReconnectionServiceStub.asInterface(null));
        assertNull(ISession.SessionStub.asInterface(null));
        assertNull(IMediaNotificationService.MediaNotificationServiceStub.asInterface(null));

        IMediaNotificationService.MediaNotificationServiceStub local = new IMediaNotificationService.MediaNotificationServiceStub() {
            public android.os.IBinder onBind(Intent intent) { return null; }
            public void onCreate() { }
            public int onStartCommand(Intent intent, int flags, int startId) { return 0; }
            public void onDestroy() { }
        };
        // Attaching the interface under the descriptor lets asInterface find the local object and
        // return it without a proxy.
        local.attachInterface(local, "com.google.android.gms.cast.framework.media.IMediaNotificationService");
        assertSame(local, IMediaNotificationService.MediaNotificationServiceStub.asInterface(local));

        // A bare Binder has no attached interface, so each asInterface wraps it in that stub's
        // proxy.
        Binder remote = new Binder();
        assertTrue(ReconnectionService.ReconnectionServiceStub.asInterface(remote) instanceof ReconnectionServiceProxy);
        assertTrue(ISession.SessionStub.asInterface(remote) instanceof SessionProxy);
        assertTrue(IMediaNotificationService.MediaNotificationServiceStub.asInterface(remote) instanceof MediaNotificationServiceProxy);
    }

    @Test
    public void creatorsReadBackWhatTheObjectsWrite() throws Exception {
        // An unknown field between the known ones is skipped.
        Parcel parcel = Parcel.obtain();
        // Builds an ImageHints parcel by hand: fields 2 to 4, with an unknown field 99 between
        // them that the creator must skip.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, 1);
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 3, 320);
        SafeParcelWriter.writeInt(parcel, 4, 180);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // fields lists the read object's values in order, here type 1, width 320 and height 180.
        assertEquals(asList(1, 320, 180), fields(ImageHints.CREATOR.createFromParcel(parcel)));
        assertEquals(ImageHints.class, ImageHints.CREATOR.newArray(2).getClass().getComponentType());

        // The constructor takes 31 arguments: a list, an int array, a long, a string, then 27 ints
        // filled with 104 to 130 so each has a distinct value.
        Object[] args = new Object[31];
        args[0] = new ArrayList<>(asList("play", "stop"));
        args[1] = new int[] {0, 1};
        args[2] = 30000L;
        args[3] = "com.mobile.bnperks.Player";
        for (int i = 4; i < args.length; i++) {
            args[i] = 100 + i;
        }
        NotificationOptions options = (NotificationOptions) NotificationOptions.class.getConstructors()[0].newInstance(args);
        parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        List<Object> read = fields(NotificationOptions.CREATOR.createFromParcel(parcel));
        // The int array is compared on its own, since List equality compares arrays by reference;
        // set puts null in its place in the read list and returns it.
        assertArrayEquals((int[]) args[1], (int[]) read.set(1, null));
        // Nulling the same slot in the arguments lets the rest compare element by element.
        args[1] = null;
        assertEquals(asList(args), read);
    }
}
