/*
 * Shows the form page for a second family member and passes the work of saving it to a
 * FamilyMemberForm built on the same view. onCreateView casts the parent fragment to Placeholder,
 * DataListener, Flag and SimpleClickListener, so a parent lacking any of them makes view creation
 * throw ClassCastException. The parent receives this page through onData. When the form controller
 * calls onSubmit, the second member is saved and the parent is told to proceed. The reset button
 * clears only the nine text fields.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.core.main.FormPage;
import app.forms.FamilyMemberForm;
import app.callback.DataListener;
import app.callback.Flag;
import app.callback.Payload;
import app.callback.Placeholder;
import app.callback.SimpleClickListener;
import app.callback.Sentinel;

import com.mobile.bnperks.R;

public class SecondMembershipForm extends Fragment implements Payload, FamilyMemberForm.SubmitListener, Sentinel, FormPage {
    public TextView titleText;
    public Button nextButton;
    public Button resetButton;
    public TextView liabilityText;
    public EditText firstNameField;
    public EditText secondNameField;
    public EditText addressField;
    public EditText cityField;
    public EditText stateField;
    public EditText phoneField;
    public EditText zipField;
    public EditText cellField;
    public EditText emailField;
    public FamilyMemberForm formController;
    public DataListener memberController;
    public SimpleClickListener parentCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_current_family_membership_form, container, false);
        // The fragment is passed in two argument positions, since it implements several of the
        // callback interfaces the form uses.
        formController = new FamilyMemberForm(rootView, getActivity(), this, this);

        titleText = (TextView) rootView.findViewById(R.id.topMembershipText);
        nextButton = (Button) rootView.findViewById(R.id.nextButton);
        resetButton = (Button) rootView.findViewById(R.id.resetbutton);
        liabilityText = (TextView) rootView.findViewById(R.id.liabltiytext);

        firstNameField = (EditText) rootView.findViewById(R.id.firstName);
        secondNameField = (EditText) rootView.findViewById(R.id.fsecondname);
        addressField = (EditText) rootView.findViewById(R.id.address);
        cityField = (EditText) rootView.findViewById(R.id.city);
        stateField = (EditText) rootView.findViewById(R.id.state);
        phoneField = (EditText) rootView.findViewById(R.id.phoneNumber);
        zipField = (EditText) rootView.findViewById(R.id.zip);
        cellField = (EditText) rootView.findViewById(R.id.cellNo);
        emailField = (EditText) rootView.findViewById(R.id.email);
        liabilityText.setVisibility(View.GONE);
        // The parent fragment must implement these callbacks
        Placeholder currentMembershipController = (Placeholder) getParentFragment();
        memberController = (DataListener) getParentFragment();
        Flag caller = (Flag) getParentFragment();
        // This page registers with the parent each time its view is created, so a rebuilt view
        // registers again.
        memberController.onData(this);
        parentCallback = (SimpleClickListener) getParentFragment();

        titleText.setText("Second Family Member.");
        // The earlier GONE is overridden here, so the liability text ends up visible.
        liabilityText.setVisibility(View.VISIBLE);

        // Each view creation starts these nine fields out empty.
        firstNameField.setText("");
        secondNameField.setText("");
        addressField.setText("");
        cityField.setText("");
        stateField.setText("");
        phoneField.setText("");
        zipField.setText("");
        cellField.setText("");
        emailField.setText("");

        // Reset blanks the same nine fields; nothing already saved through formController is
        // touched.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstNameField.setText("");
                secondNameField.setText("");
                addressField.setText("");
                cityField.setText("");
                stateField.setText("");
                phoneField.setText("");
                zipField.setText("");
                cellField.setText("");
                emailField.setText("");
            }
        });

        return rootView;
    }

    @Override
    public void onSubmit() {
        // Saving comes before onProceed so the member is stored before the parent moves to its
        // next step.
        formController.saveFamilyMemberTwo();
        parentCallback.onProceed();

    }
}
