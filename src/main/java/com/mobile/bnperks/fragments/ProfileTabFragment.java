package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.booking.ProfileInfoModel;
import app.callback.StateListener;

import com.mobile.bnperks.helperManager.template.PersistentFragment;

/**
 * A profile tab that shows its part of the fetched profile. The profile may arrive before the
 * tab's view exists; it is kept and shown when the view is made.
 */
public abstract class ProfileTabFragment extends PersistentFragment implements StateListener {

    public ProfileInfoModel profile;

    /** The tab's layout. */
    public abstract int getLayoutId();

    /** Shows the profile in rootView. */
    public abstract void show(ProfileInfoModel profile);

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // profile may still be null here. The check in onStateChanged then makes this a no-op
        // until a profile arrives.
        onStateChanged(profile);
        return rootView;
    }

    @Override
    public void onStateChanged(ProfileInfoModel state) {
        // Kept even while there is no view, so createContentView can show it later. A null state
        // clears the kept profile but leaves the shown text as it was.
        profile = state;
        if (rootView != null && profile != null) {
            show(profile);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
