/*
 * Handles the server reply to one paged search request, writes the outcome into the shared state
 * of the SearchFragment that sent it, and then reports success or failure through the
 * ResultCallback. A non-empty data array adds its entries to the fragment's item list, records how
 * many entries came back and moves the offset on by one page. An empty array marks the current
 * stage as used up and schedules a RetryRunnable 100 ms later to go on to the next stage. The
 * fragment's callbacks read isMoreAvailable, dataCount and showLoader right after onResult, so
 * these fields are always set before it is called.
 */
package com.mobile.bnperks.fragments.DialogFragments;

import android.os.Handler;
import android.util.Log;

import app.model.SearchDataModel;
import app.network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchCallback implements ApiClient.ResponseCallback {
    public final SearchFragment fragment;
    public final SearchFragment.ResultCallback callback;
    /**
     * The text this request searched for; RetryRunnable sends it again after an empty page.
     */
    public final String query;

    public FetchCallback(SearchFragment fragment, SearchFragment.ResultCallback callback, String query) {
        this.fragment = fragment;
        this.callback = callback;
        this.query = query;
    }

    @Override
    public void onResponse(boolean status, JSONObject response) {
        Log.e("#searchSeaDiaFrag", "@@@@@@@@@@@response is : " + response);
        Log.e("robinsearchrespon", "" + response);
        Log.e("#searchSeaDiaFrag", "and success is : " + status);

        if (status && response != null) {

            try {
                JSONArray data = response.getJSONArray("data");
                Log.e("robinsearchresponarr", "" + data);
                if (data.length() > 0) {
                    SearchFragment.setShowLoader(fragment, false);
                }
                if (data.length() == 0) {
                    SearchFragment.setMoreAvailable(fragment, false);
                    SearchFragment.setShowLoader(fragment, true);
                    // The Handler binds to the calling thread's Looper. onResult(true) below still
                    // runs first, so the fragment's callback sees isMoreAvailable as false before
                    // the retry changes the stage.
                    new Handler().postDelayed(new RetryRunnable(this), 100);
                    Log.e("#searchSeaDiaFrag", "swipesearchtype" + SearchFragment.getSearchType(fragment));
                    Log.d("#searchSeaDiaFrag", "setting isMoreAvailable as false");
                } else {
                    SearchFragment.setMoreAvailable(fragment, true);
                    Log.d("#searchSeaDiaFrag", "setting isMoreAvailable as true");
                    // dataCount restarts at zero for each page, so it holds the size of this page
                    // only.
                    SearchFragment.setDataCount(fragment, 0);

                    for (int index = 0; index < data.length(); index++) {
                        // An entry equal to one already listed is not added again, but the count
                        // below still includes it, so a page of 4 entries gives a dataCount of 4.
                        if (!SearchFragment.getItems(fragment).contains(new SearchDataModel(data.getJSONObject(index)))) {
                            SearchFragment.getItems(fragment).add(new SearchDataModel(data.getJSONObject(index)));
                        }
                        SearchFragment.incrementDataCount(fragment);
                        Log.e("#searchSeaDiaFrag", index + " DataModel objects are added");
                        Log.e("#searchSeaDiaFrag", "dataCount is : " + SearchFragment.getDataCount(fragment));
                    }
                    // The step of 10 matches the limit of "10" that createRequest sends, so the
                    // next request starts at the next page, for example 0, 10, 20.
                    SearchFragment.setOffset(fragment, SearchFragment.getOffset(fragment) + 10);
                }
                Log.d("#searchSeaDiaFrag", "1st listener invoked");

                callback.onResult(true);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("#searchSeaDiaFrag", "2nd listener invoked");
                callback.onResult(false);
            }
        } else {
            Log.d("#searchSeaDiaFrag", "3rd listener invoked");
            callback.onResult(false);
        }
    }
}
