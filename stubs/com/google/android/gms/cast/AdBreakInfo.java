// Stand-in for the Play Services Cast class AdBreakInfo (see ApplicationMetadata): one ad break of
// the media, at a playback position.
package com.google.android.gms.cast;

public class AdBreakInfo {
    public final long playbackPositionInMs;

    public AdBreakInfo(long playbackPositionInMs) {
        this.playbackPositionInMs = playbackPositionInMs;
    }
}
