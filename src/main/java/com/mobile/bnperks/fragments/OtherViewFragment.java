/*
 * Supplies ProfileTabFragment with this tab's layout and fills three formatted texts from the
 * profile.
 */
package com.mobile.bnperks.fragments;

import android.widget.TextView;

import app.booking.ProfileInfoModel;

import com.mobile.bnperks.R;

/**
 * The profile's "Other" tab: the member number, the bank and the last sign-in.
 */
public class OtherViewFragment extends ProfileTabFragment {

    @Override
    public int getLayoutId() {
        return R.layout.other_view;
    }

    /**
     * Runs only through ProfileTabFragment.onStateChanged, which calls it once the view exists and
     * a profile is set, so rootView and profile are non-null here.
     */
    @Override
    public void show(ProfileInfoModel profile) {
        ((TextView) rootView.findViewById(R.id.member_id)).setText(getString(R.string.member_id, profile.getGenId()));
        ((TextView) rootView.findViewById(R.id.bank_name)).setText(getString(R.string.bank_name, profile.getBankName()));
        ((TextView) rootView.findViewById(R.id.last_login)).setText(getString(R.string.last_login, profile.getLastLogin()));
    }
}
