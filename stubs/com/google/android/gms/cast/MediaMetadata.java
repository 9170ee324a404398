// Stand-in for the Play Services Cast class MediaMetadata (see ApplicationMetadata): the media's
// text values by key and its images; it travels in a parcel as a bundle and a list of images.
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata implements Parcelable {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    public static final Creator<MediaMetadata> CREATOR = new Creator<MediaMetadata>() {
        @Override
        public MediaMetadata createFromParcel(Parcel parcel) {
            MediaMetadata metadata = new MediaMetadata();
            metadata.values.putAll(parcel.readBundle(MediaMetadata.class.getClassLoader()));
            parcel.readTypedList(metadata.images, WebImage.CREATOR);
            return metadata;
        }

        @Override
        public MediaMetadata[] newArray(int size) {
            return new MediaMetadata[size];
        }
    };

    private final Bundle values = new Bundle();
    private final List<WebImage> images = new ArrayList<>();

    /**
     * No key check is made here; the Cast library throws IllegalArgumentException for a null or
     * empty key or for a predefined key that is not a String field.
     */
    public void putString(String key, String value) {
        values.putString(key, value);
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    public List<WebImage> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
        parcel.writeTypedList(images);
    }
}
