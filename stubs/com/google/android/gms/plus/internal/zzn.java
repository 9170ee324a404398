// Stand-in for the Play Services plus class zzn, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.plus.internal;

import android.os.Parcelable;

import plus.button.PlusOneOptionsCreator;

/**
 * Unlike the Play Services class, not Parcelable and has no writeToParcel.
 */
public final class zzn {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzn> CREATOR = new PlusOneOptionsCreator();

    public final int versionCode;
    public final String firstString;
    public final String[] firstArray;
    public final String[] secondArray;
    public final String[] thirdArray;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final PlusCommonExtras extras;

    public zzn(int versionCode, String firstString, String[] firstArray, String[] secondArray,
            String[] thirdArray, String secondString, String thirdString, String fourthString,
            String fifthString, PlusCommonExtras extras) {
        this.versionCode = versionCode;
        this.firstString = firstString;
        this.firstArray = firstArray;
        this.secondArray = secondArray;
        this.thirdArray = thirdArray;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
        this.extras = extras;
    }
}
