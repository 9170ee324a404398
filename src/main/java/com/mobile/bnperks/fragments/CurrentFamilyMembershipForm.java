package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.callback.Checkable;
import app.callback.ModelListener;
import app.callback.Payload;
import app.callback.SimpleClickListener;
import app.forms.FamilyMemberForm;
import app.model.ProductInfo;

import com.mobile.bnperks.R;

/**
 * Form page for the primary member, filled from the fetched profile. Next moves on only when the
 * form is valid; as the pager's tab validator it reports the result of the last check.
 */
public class CurrentFamilyMembershipForm extends Fragment implements Payload, FamilyMemberForm.SubmitListener, ModelListener, Checkable {
    public String formType;
    public int position;
    public MyFamilyMembershipTab.FormListener formListener;
    public FamilyMemberForm formController;
    public ProductInfo profile;

    public static CurrentFamilyMembershipForm newInstance(String formType, MyFamilyMembershipTab.FormListener formListener, int position) {
        CurrentFamilyMembershipForm form = new CurrentFamilyMembershipForm();
        form.formType = formType;
        form.formListener = formListener;
        form.position = position;
        return form;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        formController = createForm(inflater, container, this, "Primary Member.");

        // The profile may have arrived before this view was created.
        if (profile != null) {
            formController.fillForm(profile);
        }
        return formController.rootView;
    }

    /**
     * Inflates the form layout for a page that shows no liability text; Reset empties the form.
     */
    public static FamilyMemberForm createForm(LayoutInflater inflater, ViewGroup container, Fragment page, String title) {
        View rootView = inflater.inflate(R.layout.fragment_current_family_membership_form, container, false);
        FamilyMemberForm form = new FamilyMemberForm(rootView, page.getActivity(), (Payload) page, (FamilyMemberForm.SubmitListener) page);

        ((TextView) rootView.findViewById(R.id.topMembershipText)).setText(title);
        rootView.findViewById(R.id.liabltiytext).setVisibility(View.GONE);
        ((Button) rootView.findViewById(R.id.resetbutton)).setOnClickListener(new ResetClickListener(form));
        return form;
    }

    /**
     * MembershipController hands the profile over in its buyer fields; the form reads the member
     * fields.
     */
    @Override
    public void onModelLoaded(ProductInfo data) {
        profile = new ProductInfo();
        profile.firstName = data.buyer;
        profile.lastName = data.buyerLastName;
        profile.address = data.buyerAddress;
        profile.city = data.buyerCity;
        profile.state = data.buyerState;
        profile.zip = data.buyerZipCode;
        profile.phone = data.buyerPhone;
        profile.email = data.buyerEmail;
        if (formController != null) {
            formController.fillForm(profile);
        }
    }

    @Override
    public Boolean isChecked() {
        return formController != null && formController.valid;
    }

    @Override
    public void onSubmit() {
        if (formController.validateAll()) {
            formController.savePrimaryMember();
            ((SimpleClickListener) getParentFragment()).onProceed();
        }
    }

    /**
     * Empties every field of the form.
     */
    public static class ResetClickListener implements View.OnClickListener {
        public FamilyMemberForm form;

        public ResetClickListener(FamilyMemberForm form) {
            this.form = form;
        }

        @Override
        public void onClick(View v) {
            form.firstNameField.setText("");
            form.secondNameField.setText("");
            form.addressField.setText("");
            form.cityField.setText("");
            form.stateField.setText("");
            form.phoneField.setText("");
            form.zipField.setText("");
            form.cellField.setText("");
            form.emailField.setText("");
        }
    }
}
