package com.mobile.bnperks.fragments.DialogFragments;

import android.util.Log;

// After an empty result, moves on to the next search type and searches again.
public class RetryRunnable implements Runnable {
    public final FetchCallback owner;

    public RetryRunnable(FetchCallback fetchCallback) {
        this.owner = fetchCallback;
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

        // Fewer than 3 switches means another type is left, so the search advances and runs the
        // same query again.
        if (SearchFragment.getSearchCount(owner.fragment) < 3) {
            SearchFragment.callSwitchType(owner.fragment, SearchFragment.getSearchType(owner.fragment));
            owner.fragment.search(owner.query);
        }
    }
}
