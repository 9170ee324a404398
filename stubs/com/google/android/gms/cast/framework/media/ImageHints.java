// Stand-in for the Play Services Cast class ImageHints (play-services-cast-framework is served only in
// AndroidX builds). It keeps its constructor arguments and writes them as SafeParcel fields 2 to 4;
// its CREATOR is the app's own creator.
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import c.b.b.a.p.e.i.ImageHintsCreator;

public class ImageHints extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<ImageHints> CREATOR = new ImageHintsCreator();

    public final int type;
    public final int widthInPixels;
    public final int heightInPixels;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeInt(parcel, 3, widthInPixels);
        SafeParcelWriter.writeInt(parcel, 4, heightInPixels);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
