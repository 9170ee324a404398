/*
 * Keeps a checkbox image and the checked flag in step while a BillingProfileController edits the
 * shipping address. The parent fragment must implement StateProvider, and initViews must have run
 * before the methods that use profileController, sameProfileCheck or parentCallback. The
 * controller reports back through StatusListener: success makes the parent refresh, and failure
 * only unticks the box.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.callback.StateProvider;
import app.booking.ProfileInfoModel;
import app.callback.StatusListener;
import app.forms.BillingProfileController;

import com.mobile.bnperks.R;

/**
 * <p>Shows a {@link BillingProfileController} for the shipping address.</p>
 * <p>While the "sameProfileDetailCheck" box is checked, the profile is taken from the parent
 * through the {@link StateProvider} interface; unchecking it clears the form.</p>
 */
public class ShippingProfile extends Fragment implements StatusListener, BillingViewControllerFragment.Refreshable {


    public View rootView;
    /**
     * Can be set through setProfile before the view exists; initViews then hands it to the new
     * controller.
     */
    public ProfileInfoModel profile;
    /**
     * Starts true, so the first drawing shows the active box; toggleCheckbox is the only code that
     * changes it.
     */
    public Boolean checked = true;
    public ImageView sameProfileCheck;
    public BillingProfileController profileController;
    public StateProvider parentCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shipping_profile, container, false);
        initViews();

        return rootView;
    }

    public final void initViews() {
        profileController = new BillingProfileController(rootView, profile, this, getActivity());

        sameProfileCheck = (ImageView) rootView.findViewById(R.id.sameProfileDetailCheck);
        sameProfileCheck.setOnClickListener(new CheckClickListener());
        // A parent that is not a StateProvider makes this cast throw ClassCastException.
        parentCallback = (StateProvider) getParentFragment();
        // The image is redrawn from the flag, so a rebuilt view keeps the last checked state.
        sameProfileCheck.setImageResource(checked ? R.drawable.checkbox_active : R.drawable.checkbox);
    }

    public void applyCurrentProfile() {
        profile = getProfileFromParent();
        profileController.setProfile(profile);
    }

    public final ProfileInfoModel getProfileFromParent() {
        return parentCallback.getState();
    }

    public void setProfile(ProfileInfoModel profile) {
        this.profile = profile;
        // Before the view is made, the profile is kept, and initViews hands it to the controller.
        if (profileController != null)
            profileController.setProfile(profile);
    }

    /**
     * Reads from the controller, so it holds what the form currently shows rather than the profile
     * field.
     */
    public ProfileInfoModel getCurrentProfile() {
        return profileController.getProfile();
    }

    @Override
    public void refresh() {
        profileController.refresh();
    }

    @Override
    public void onSuccess() {
        parentCallback.refresh();
    }

    @Override
    public void onFailure() {
        // Only the box and the flag change here; the fields keep whatever they held.
        if (checked) {
            toggleCheckbox();
        }
    }

    public Boolean isValid() {
        return profileController.isValid();
    }

    /**
     * The flag flips first and the action follows the new value: a checked box becomes unchecked
     * on a tap, and the fields are cleared.
     */
    public final void toggleSameProfile() {
        toggleCheckbox();

        if (checked) {
            applyCurrentProfile();
        } else {
            profileController.clearFields();

        }
    }

    public final void toggleCheckbox() {
        if (checked) {
            sameProfileCheck.setImageResource(R.drawable.checkbox);
            checked = false;
        } else {
            sameProfileCheck.setImageResource(R.drawable.checkbox_active);
            checked = true;
        }
    }

    /**
     * Pulls the parent's profile again only while the box is checked.
     */
    public void applyIfChecked() {
        if (checked)
            applyCurrentProfile();
        else return;
    }

    public class CheckClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            toggleSameProfile();
        }
    }


}
