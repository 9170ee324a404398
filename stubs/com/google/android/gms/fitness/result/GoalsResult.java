// Stand-in for the Play Services fitness class GoalsResult, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.fitness.result;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Goal;

import java.util.List;

import app.fitness.result.GoalsResultCreator;

public final class GoalsResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoalsResult> CREATOR = new GoalsResultCreator();

    public final int versionCode;
    public final Status status;
    public final List<Goal> goals;

    public GoalsResult(int versionCode, Status status, List<Goal> goals) {
        this.versionCode = versionCode;
        this.status = status;
        this.goals = goals;
    }
}
