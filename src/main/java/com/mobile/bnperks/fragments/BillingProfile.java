/*
 * Inflates the billing profile layout and wraps it in a BillingProfileController, which holds the
 * form state. This fragment hands the controller a profile, reads back the edited profile and its
 * validity, and passes refresh calls through. As the controller's StatusListener, a success makes
 * the parent fragment refresh.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.booking.ProfileInfoModel;
import app.callback.StateProvider;
import app.callback.StatusListener;
import app.forms.BillingProfileController;

import com.mobile.bnperks.R;

/**
 * Shows a {@link BillingProfileController} for the billing address; "Next" moves the parent on.
 */
public class BillingProfile extends Fragment implements StatusListener, BillingViewControllerFragment.Refreshable {

    public View rootView;
    public ProfileInfoModel profile;
    public BillingProfileController profileController;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.billing_profile, container, false);
        // The profile stored by an earlier setProfile goes to the controller here; it may still be
        // null.
        profileController = new BillingProfileController(rootView, profile, this, getActivity());
        return rootView;
    }

    public void setProfile(ProfileInfoModel profile) {
        this.profile = profile;
        // Before the view is made, the profile is kept, and initViews hands it to the controller.
        if (profileController != null)
            profileController.setProfile(profile);
    }

    /**
     * This, isProfileValid and refresh use the controller, so they must not be called before
     * onCreateView has run.
     */
    public ProfileInfoModel getProfile() {
        return profileController.getProfile();
    }

    public boolean isProfileValid() {
        return profileController.isValid();
    }

    @Override
    public void refresh() {
        profileController.refresh();
    }

    /**
     * The parent fragment must implement StateProvider, or this cast throws.
     */
    @Override
    public void onSuccess() {
        ((StateProvider) getParentFragment()).refresh();
    }

    /**
     * A failure changes nothing here.
     */
    @Override
    public void onFailure() {
    }
}
