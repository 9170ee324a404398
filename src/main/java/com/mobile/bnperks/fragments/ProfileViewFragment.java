/*
 * Writes the member's name, a two-line address and the phone number into the address tab's views.
 */
package com.mobile.bnperks.fragments;

import android.widget.TextView;

import app.booking.ProfileInfoModel;

import com.mobile.bnperks.R;

/**
 * The profile's "Address" tab: the member's name, postal address and phone.
 */
public class ProfileViewFragment extends ProfileTabFragment {

    @Override
    public int getLayoutId() {
        return R.layout.profile_view;
    }

    @Override
    public void show(ProfileInfoModel profile) {
        ((TextView) rootView.findViewById(R.id.profile_name)).setText(profile.getFullName());
        // The second address line is joined with a comma only when it is present: parts A and B
        // give "A, B", A alone gives "A". City, state and zip then follow on the next line.
        String street = profile.getAddressTwo().isEmpty() ? profile.getAddressOne() : profile.getAddressOne() + ", " + profile.getAddressTwo();
        ((TextView) rootView.findViewById(R.id.profile_address)).setText(street + "\n" + profile.getCity() + ", " + profile.getState() + " " + profile.getZip());
        ((TextView) rootView.findViewById(R.id.profile_phone)).setText(profile.getPhone());
    }
}
