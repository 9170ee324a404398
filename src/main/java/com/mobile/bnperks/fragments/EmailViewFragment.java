package com.mobile.bnperks.fragments;

import android.view.View;
import android.widget.TextView;

import app.booking.ProfileInfoModel;

import com.mobile.bnperks.R;

/**
 * The profile's "Email" tab: the member's e-mail address, and the mobile one when there is one.
 */
public class EmailViewFragment extends ProfileTabFragment {

    @Override
    public int getLayoutId() {
        return R.layout.email_view;
    }

    @Override
    public void show(ProfileInfoModel profile) {
        ((TextView) rootView.findViewById(R.id.profile_email)).setText(profile.getEmail());
        TextView mobileEmail = (TextView) rootView.findViewById(R.id.profile_mobile_email);
        mobileEmail.setText(getString(R.string.mobile_email, profile.getMobileEmail()));
        mobileEmail.setVisibility(profile.getMobileEmail().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
