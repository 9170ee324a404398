/*
 * Holds counts for one participant category, filled from JSON with zero or empty-string defaults,
 * or rebuilt from a Parcel that writeToParcel produced.
 */
package com.mobile.bnperks.models.standardModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class LocalParticipantsModel implements Parcelable {

    public int categoryId, categoryCount, locationCount;
    public String categoryName;

    /**
     * Reads three ints and then a string, the same order writeToParcel writes them.
     */
    public LocalParticipantsModel(Parcel p) {
        categoryId = p.readInt();
        categoryCount = p.readInt();
        locationCount = p.readInt();
        categoryName = p.readString();
    }

    /**
     * optInt and optString use the given fallbacks, so a missing key yields 0 or an empty string,
     * never null.
     */
    public LocalParticipantsModel(JSONObject jsonObject) {
        categoryId = jsonObject.optInt("categoryId", 0);
        categoryCount = jsonObject.optInt("categoryCount", 0);
        locationCount = jsonObject.optInt("locationCount", 0);
        categoryName = jsonObject.optString("categoryName", "");
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCategoryCount() {
        return categoryCount;
    }

    public int getLocationCount() {
        return locationCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Integer division drops the last decimal digit: categoryId 47 gives group 4, and 9 gives 0.
     * Java truncates toward zero, so -7 also gives 0.
     */
    public int getCategoryGroupId() {
        return categoryId / 10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor above: three ints, then the name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeInt(categoryCount);
        dest.writeInt(locationCount);
        dest.writeString(categoryName);
    }

    public static final Creator<LocalParticipantsModel> CREATOR =
            new Creator<LocalParticipantsModel>() {

                @Override
                public LocalParticipantsModel createFromParcel(Parcel source) {
                    return new LocalParticipantsModel(source);
                }

                @Override
                public LocalParticipantsModel[] newArray(int size) {
                    return new LocalParticipantsModel[size];
                }
            };
}
