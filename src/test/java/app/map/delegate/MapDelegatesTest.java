/*
 * Drives the marker, bitmap descriptor factory and tile provider delegate stubs and proxies
 * against hand-written Binder subclasses that play the remote side. The fake remotes check the
 * interface token and record or read what the proxy wrote. They answer in the layout a proxy
 * reads: the no-exception header first, then the value. The first test checks what each proxy
 * sends and decodes. The second checks asInterface for null input, for a binder with a local
 * interface attached, and for a bare Binder.
 */
package app.map.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The map delegate proxies send their calls (interface token, code, arguments) and read the
 * replies; asInterface gives null, the local object or a proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class MapDelegatesTest {

    /** A remote marker at 52.37,4.89 that is the same as one other binder and answers 17 with 7. */
    static final class RemoteMarker extends Binder {
        /**
         * Transaction codes in the order they arrive, so the test can check which calls went out
         * and in what order.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * Binder that code 16 answers 1 for; it is compared by identity, so while this is null
         * only a null binder read from the call matches.
         */
        IBinder same;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the caller wrote this exact interface token first, so a proxy sending
            // the wrong descriptor fails the test.
            data.enforceInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            codes.add(code);
            reply.writeNoException();
            if (code == 4) {
                // The 1 before the LatLng marks a non-null parcelable, the layout a proxy reads
                // before it creates the object.
                reply.writeInt(1);
                new LatLng(52.37, 4.89).writeToParcel(reply, 0);
            } else if (code == 16) {
                reply.writeInt(data.readStrongBinder() == same ? 1 : 0);
            } else if (code == 17) {
                reply.writeInt(7);
            }
            // Returns true for every code, so a code with no branch gets only the no-exception
            // header.
            return true;
        }
    }

    @Test
    public void proxiesSendTheirCallsAndReadTheReplies() {
        RemoteMarker remote = new RemoteMarker();
        RemoteMarker other = new RemoteMarker();
        remote.same = other;
        MarkerDelegate marker = MarkerDelegateStub.asInterface(remote);
        LatLng position = marker.getPosition();
        assertEquals(52.37, position.latitude, 0);
        assertEquals(4.89, position.longitude, 0);
        assertEquals(7, marker.getZIndex());
        // isSameAs sends the other proxy's binder as code 16; that binder is remote.same, so the
        // reply is 1.
        assertTrue(marker.isSameAs(new MarkerDelegateProxy(other)));
        assertFalse(marker.isSameAs(new MarkerDelegateProxy(new Binder())));
        // getPosition, getZIndex and the two isSameAs calls, in that order.
        assertEquals(java.util.Arrays.asList(4, 17, 16, 16), remote.codes);

        // One-element array so the anonymous Binder can record the int it read.
        final int[] asked = {0};
        Binder factory = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                asked[0] = data.readInt();
                reply.writeNoException();
                reply.writeStrongBinder(ObjectWrapper.wrap("descriptor " + asked[0]).asBinder());
                // Reports only code 1 as handled.
                return code == 1;
            }
        };
        assertEquals("descriptor 7",
                ObjectWrapper.unwrap(BitmapDescriptorFactoryDelegateStub.asInterface(factory).getBitmapDescriptor(7)));
        assertEquals(7, asked[0]);
    }

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        assertNull(MarkerDelegateStub.asInterface(null));
        assertNull(BitmapDescriptorFactoryDelegateStub.asInterface(null));
        assertNull(TileProviderDelegateStub.asInterface(null));

        MarkerDelegateStub local = new MarkerDelegateStub() {
            public LatLng getPosition() { return new LatLng(1, 2); }
            public int getZIndex() { return 0; }
            public boolean isSameAs(MarkerDelegate other) { return other == this; }
        };
        local.attachInterface(local, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
        assertSame(local, MarkerDelegateStub.asInterface(local));
        TileProviderDelegateStub tiles = new TileProviderDelegateStub() {};
        tiles.attachInterface(tiles, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        assertSame(tiles, TileProviderDelegateStub.asInterface(tiles));

        Binder remote = new Binder();
        assertTrue(MarkerDelegateStub.asInterface(remote) instanceof MarkerDelegateProxy);
        assertTrue(BitmapDescriptorFactoryDelegateStub.asInterface(remote) instanceof BitmapDescriptorFactoryDelegateProxy);
        assertTrue(TileProviderDelegateStub.asInterface(remote) instanceof TileProviderDelegateProxy);
    }
}
