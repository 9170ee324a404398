// Stand-in for the Play Services Cast class Cast (see ApplicationMetadata): only its Listener,
// told by a CastSession when the receiver's volume or mute state changes.
package com.google.android.gms.cast;

public final class Cast {

    private Cast() {
    }

    public static class Listener {
        public void onVolumeChanged() {
        }
    }
}
