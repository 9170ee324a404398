// Stand-in for the Play Services Cast class MediaTrack (see ApplicationMetadata): one text, audio
// or video track of the media.
package com.google.android.gms.cast;

public class MediaTrack {
    public static final int SUBTYPE_CAPTIONS = 2;

    private final long id;
    private final String name;
    private final int subtype;
    private final String language;

    public MediaTrack(long id, String name, int subtype, String language) {
        this.id = id;
        this.name = name;
        this.subtype = subtype;
        this.language = language;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getLanguage() {
        return language;
    }
}
