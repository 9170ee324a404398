/*
 * Lists the member's savings in a ListView through SavingAdapter and fetches them in pages of
 * PAGE_SIZE, using the number of savings already held as the offset. Each successful page is
 * appended to the shared savings list and tells the adapter whether more may follow.
 * showSavingInfo and deleteSaving act on the saving at a list position; a delete removes the entry
 * locally only after the server reports success.
 */
package com.mobile.bnperks.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.adapters.SavingAdapter;
import app.booking.MySavingModel;
import app.core.common.AppConstants;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The member's savings, a page at a time: SavingAdapter asks for the next page when its trailing
 * loader row is shown. A saving without a saved amount has an info and a delete button.
 */
public class MySavingController extends BaseFragment {

    /**
     * This is both the page size requested and the length that marks a page as not the last.
     */
    public static final int PAGE_SIZE = 10;

    public View rootView;
    public ListView savingList;
    public SavingAdapter adapter;
    /**
     * This same list instance is given to the adapter and changed in place, so it must not be
     * replaced.
     */
    public ArrayList<MySavingModel> savings = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_saving, container, false);
        savingList = (ListView) rootView.findViewById(R.id.saving_list);
        adapter = new SavingAdapter(getActivity(), this);
        adapter.setItems(savings);
        savingList.setAdapter(adapter);
        // The adapter shows its loader row until this first page arrives.
        loadMoreSavings();
        return rootView;
    }

    /**
     * Asks for the page after the savings already shown.
     */
    public void loadMoreSavings() {
        JSONObject json = new JSONObject();
        try {
            json.put("action", "fetchSavings");
            json.put("genId", AppConstants.getGenId(getActivity()));
            // The offset is the count already held; for example, after two full pages it is 20,
            // which asks for savings 20 to 29.
            json.put("offset", savings.size());
            json.put("limit", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient(getActivity()).sendRequest(json, false, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) throws JSONException {
                // A null activity means the fragment is detached, so the response is dropped and
                // the list is left as it is.
                if (getActivity() == null) {
                    return;
                }
                if (!ApplicationUtils.isSuccess(getActivity(), status, response)) {
                    // No further page is asked for; what has arrived stays shown.
                    adapter.setLoaded(false);
                    adapter.notifyDataSetChanged();
                    return;
                }
                JSONArray page = response.getJSONObject("data").getJSONArray("savings");
                for (int i = 0; i < page.length(); i++) {
                    savings.add(new MySavingModel(page.getJSONObject(i)));
                }
                // A short page is the last one.
                adapter.setLoaded(page.length() == PAGE_SIZE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void showSavingInfo(int position) {
        // position indexes savings directly and must be in range.
        MySavingModel saving = savings.get(position);
        new AlertDialog.Builder(getActivity())
                .setTitle(saving.getProductName())
                .setMessage(ApplicationUtils.formatText(saving.getProductDescription()) + "\n\nRedeemed on " + saving.getDateRedeemed())
                .setPositiveButton("OK", null)
                .show();
    }

    public void deleteSaving(int position) {
        // The model itself is kept, not the position, so remove(saving) takes the right entry even
        // if the list changed while the request was out.
        final MySavingModel saving = savings.get(position);
        JSONObject json = new JSONObject();
        try {
            json.put("action", "deleteSaving");
            json.put("genId", AppConstants.getGenId(getActivity()));
            json.put("savingsId", saving.getSavingsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient(getActivity()).sendRequest(json, true, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) throws JSONException {
                // A failed transport gets a fixed message; otherwise getBoolean throws if
                // "success" is missing.
                if (!status) {
                    ApplicationUtils.showMessage(getActivity(), "The saving could not be deleted.", false);
                    return;
                }
                if (response.getBoolean("success")) {
                    savings.remove(saving);
                    adapter.notifyDataSetChanged();
                }
                // The server's message is shown whether or not the delete succeeded.
                ApplicationUtils.showMessage(getActivity(), response.getString("message"), response.getBoolean("success"));
            }
        });
    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return false;
    }
}
