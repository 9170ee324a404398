// Stand-in for the Play Services fitness class ListSubscriptionsResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Subscription;

import java.util.List;

import app.fitness.result.ListSubscriptionsResultCreator;

public final class ListSubscriptionsResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ListSubscriptionsResult> CREATOR =
            new ListSubscriptionsResultCreator();

    public final int versionCode;
    public final List<Subscription> subscriptions;
    public final Status status;

    public ListSubscriptionsResult(int versionCode, List<Subscription> subscriptions,
            Status status) {
        this.versionCode = versionCode;
        this.subscriptions = subscriptions;
        this.status = status;
    }
}
