// Stand-in for the Play Services class WebImage (play-services-base, not among the decided
// libraries): an image's address and size, written to and read from a parcel.
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class WebImage implements Parcelable {
    public static final Creator<WebImage> CREATOR = new Creator<WebImage>() {
        @Override
        public WebImage createFromParcel(Parcel parcel) {
            return new WebImage(Uri.parse(parcel.readString()), parcel.readInt(), parcel.readInt());
        }

        @Override
        public WebImage[] newArray(int size) {
            return new WebImage[size];
        }
    };

    private final Uri url;
    private final int width;
    private final int height;

    /**
     * Unlike the library, which throws IllegalArgumentException for a null url or a negative size,
     * this accepts both; a null url fails only later, in writeToParcel.
     */
    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Uri getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url.toString());
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
