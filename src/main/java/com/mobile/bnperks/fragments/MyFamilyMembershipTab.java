package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callback.Checkable;
import app.callback.DataListener;
import app.callback.Flag;
import app.callback.Payload;
import app.callback.Placeholder;
import app.callback.SimpleClickListener;
import app.forms.MembershipController;

import com.mobile.bnperks.R;

/**
 * The family membership screen: hosts the pager of the three forms (primary member, first and
 * second family member) through a MembershipController, and moves it on when a form proceeds.
 */
public class MyFamilyMembershipTab extends Fragment implements Placeholder, DataListener, Flag, SimpleClickListener {

    /** The form pages as MembershipController last created them, and the page 0 validator. */
    public static CurrentFamilyMembershipForm currentForm;
    public static FirstMembershipForm firstForm;
    public static SecondMembershipForm secondForm;
    public static Checkable tabValidator;

    public MembershipController membershipController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_family_membership_tab, container, false);
        // The pages register themselves as validator and profile listener once the pager creates them.
        membershipController = new MembershipController(rootView, getActivity(), this, null, null, null, null, null, null);
        return rootView;
    }

    @Override
    public void onData(Payload payload) {
        Log.d("MyFamilyMembershipTab", "form page created: " + payload);
    }

    @Override
    public void onProceed() {
        membershipController.onProceed();
    }

    /**
     * Takes callbacks from the form pages; they declare none of their own.
     */
    public interface FormListener {
    }
}
