// Stand-in for the Play Services Cast class MediaInfo (see ApplicationMetadata): the loaded
// media's id, length, metadata and ad breaks. u2 keeps the name the app's code calls.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final long UNKNOWN_DURATION = -1L;

    private final String contentId;
    private final long streamDuration;
    private final MediaMetadata metadata;
    private List<AdBreakInfo> adBreaks;

    public MediaInfo(String contentId, long streamDuration, MediaMetadata metadata) {
        this.contentId = contentId;
        this.streamDuration = streamDuration;
        this.metadata = metadata;
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** Sets the ad breaks. */
    public void u2(List<AdBreakInfo> adBreaks) {
        this.adBreaks = adBreaks;
    }
}
