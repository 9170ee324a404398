// Stand-in for the Play Services people class FetchBackUpDeviceContactInfoResponseEntity, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import java.util.List;

import people.protomodel.BackupContactInfoCreator;

/**
 * Not Parcelable, unlike the Play Services class.
 */
public final class FetchBackUpDeviceContactInfoResponseEntity {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FetchBackUpDeviceContactInfoResponseEntity> CREATOR =
            new BackupContactInfoCreator();

    public final int intValue;
    public final List<zzc> entities;

    public FetchBackUpDeviceContactInfoResponseEntity(int intValue, List<zzc> entities) {
        this.intValue = intValue;
        this.entities = entities;
    }
}
