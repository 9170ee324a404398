package com.mobile.bnperks.fragments.DialogFragments;

import android.util.Log;

// After an empty result, moves on to the next search type and searches again.
public class RetryRunnable implements Runnable {
    public final FetchCallback owner;
    // the type whose page came back empty; the scroll callback may move on from it before this runs
    public final int emptyType;

    public RetryRunnable(FetchCallback fetchCallback) {
        this.owner = fetchCallback;
        this.emptyType = SearchFragment.getSearchType(fetchCallback.fragment);
    }

    @Override
    public void run() {
        // After more than one sub-module attempt, the search is treated as finished: searchCount
        // is forced to 3 and the callback reports success so the UI can settle.
        if (SearchFragment.getRequestAttempts(owner.fragment) > 1) {
            SearchFragment.setSearchCount(owner.fragment, 3);

            owner.callback.onResult(true);
        }

        Log.e("switched", "" + SearchFragment.isTypeSwitched(owner.fragment) + SearchFragment.getSearchCount(owner.fragment));

        // Fewer than 3 switches means another type is left, so the search advances past the empty
        // type and runs the same query again.
        if (SearchFragment.getSearchCount(owner.fragment) < 3) {
            SearchFragment.callSwitchType(owner.fragment, emptyType);
            owner.fragment.search(owner.query);
        }
    }
}
