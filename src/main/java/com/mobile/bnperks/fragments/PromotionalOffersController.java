/*
 * Sends one request for the member's promotional offers while the view is being made and turns
 * each entry into a Promotional_offers. Only after that does it give the pager a
 * PromotionalPagerAdapter over the list. Until the answer arrives the pager has no adapter and
 * shows nothing. FROM_HOME tells the adapter how the offers were reached.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.PromotionalPagerAdapter;
import app.core.common.AppConstants;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.mobile.bnperks.R;
import com.mobile.bnperks.commonFunctionalityController.ViewPagerController;
import com.mobile.bnperks.helperManager.template.BaseFragment;
import com.mobile.bnperks.models.parcelableModel.Promotional_offers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the member's promotional offers and pages through them, each offer on the page its type
 * asks for.
 */
public class PromotionalOffersController extends BaseFragment {

    /** navigateThrough for offers opened from the home list. */
    public static final int FROM_HOME = 0;

    public View rootView;
    public ViewPagerController pager;
    public ArrayList<Promotional_offers> offers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promotional_offers, container, false);
        pager = (ViewPagerController) rootView.findViewById(R.id.offers_pager);
        fetchOffers();
        return rootView;
    }

    public final void fetchOffers() {
        // Built outside the try, so the request still goes out if a put fails; the failure is only
        // printed.
        JSONObject json = new JSONObject();
        try {
            json.put("action", "fetchPromotionalOffers");
            json.put("genId", AppConstants.getGenId(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient(getActivity()).sendRequest(json, true, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) throws JSONException {
                // A late answer after the fragment has left its activity, or a failed answer,
                // leaves the pager without an adapter.
                if (getActivity() == null || !ApplicationUtils.isSuccess(getActivity(), status, response)) {
                    return;
                }
                JSONArray list = response.getJSONObject("data").getJSONArray("offers");
                for (int i = 0; i < list.length(); i++) {
                    // Each offer is built with the source string "home", alongside the FROM_HOME
                    // later given to the adapter.
                    offers.add(new Promotional_offers(list.getJSONObject(i), "home"));
                }
                // The adapter works on the child fragment manager, because its pages are fragments
                // nested inside this one.
                pager.setAdapter(new PromotionalPagerAdapter(getChildFragmentManager(), offers, FROM_HOME));
            }
        });
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
