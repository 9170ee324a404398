package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callback.Payload;
import app.callback.SimpleClickListener;
import app.core.main.FormPage;
import app.forms.FamilyMemberForm;

/**
 * Form page for the first family member. Next saves the member and moves on only when the form
 * is valid. The parent fragment must implement SimpleClickListener.
 */
public class FirstMembershipForm extends Fragment implements Payload, FamilyMemberForm.SubmitListener, FormPage {
    public FamilyMemberForm formController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        formController = CurrentFamilyMembershipForm.createForm(inflater, container, this, "First Family Member.");
        return formController.rootView;
    }

    @Override
    public void onSubmit() {
        if (formController.validateAll()) {
            formController.saveFamilyMemberOne();
            ((SimpleClickListener) getParentFragment()).onProceed();
        }
    }
}
