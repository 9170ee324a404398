/*
 * Builds a six-page profile pager, then asks the server once for the member's profile and hands
 * the parsed ProfileInfoModel to the pager adapter. The request goes out while the view is being
 * made, so its answer can arrive before the tabs have drawn. Tabs based on ProfileTabFragment keep
 * a profile that arrives early and show it once their view exists.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.ProfilePagerAdapter;
import app.booking.ProfileInfoModel;
import app.core.common.AppConstants;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.mobile.bnperks.R;
import com.mobile.bnperks.commonFunctionalityController.ViewPagerController;
import com.mobile.bnperks.helperManager.template.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's profile: six tabs (address, e-mail, password, notification settings, orders,
 * other). The profile is fetched once (fetchProfile) and pushed to the tabs that show it.
 */
public class ProfileFragment extends BaseFragment {

    public View rootView;
    public ViewPagerController pager;
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Null until the fetch succeeds.
     */
    public ProfileInfoModel profile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager());
        pager = (ViewPagerController) rootView.findViewById(R.id.profile_pager);
        // All six tabs stay alive: updateData reaches four of them and needs each to exist.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(pagerAdapter);
        fetchProfile();
        return rootView;
    }

    public final void fetchProfile() {
        try {
            JSONObject json = new JSONObject().put("action", "fetchProfile").put("genId", AppConstants.getGenId(getActivity()));
            new ApiClient(getActivity()).sendRequest(json, true, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(boolean status, JSONObject response) throws JSONException {
                    // Stops when the fragment has left its activity or the server reports a
                    // failure, so the tabs keep whatever they showed before.
                    if (getActivity() == null || !ApplicationUtils.isSuccess(getActivity(), status, response)) {
                        return;
                    }
                    // A response without data throws here, before the adapter is told anything.
                    profile = new ProfileInfoModel(response.getJSONObject("data"));
                    pagerAdapter.updateData(profile);
                }
            });
        } catch (JSONException e) {
            // When the request can't be built, the failure is only logged and the tabs get no
            // profile.
            Log.e("ProfileFragment", "request not built: " + e);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
