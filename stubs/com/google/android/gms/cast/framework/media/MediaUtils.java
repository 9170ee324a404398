// Stand-in for the Play Services Cast class MediaUtils (play-services-cast-framework is served only in
// AndroidX builds): the language of a media track as a Locale.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaTrack;

import java.util.Locale;

public class MediaUtils {

    private MediaUtils() {
    }

    public static Locale getTrackLanguage(MediaTrack track) {
        return track.getLanguage() == null ? null : Locale.forLanguageTag(track.getLanguage());
    }
}
