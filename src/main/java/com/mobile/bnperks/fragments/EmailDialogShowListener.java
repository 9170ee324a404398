/*
 * Sets up the update-email dialog once it is shown and its views can be found. The message view
 * gets the alert text, the cancel button is hidden, and the submit button gets an
 * EmailSubmitClickListener that reaches the dialog and the fragment through this listener.
 */
package com.mobile.bnperks.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobile.bnperks.R;

public class EmailDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    /**
     * Holds the alert message text, not an address; onShow puts it in the message view.
     */
    public final String email;
    public final BillingViewControllerFragment fragment;

    public EmailDialogShowListener(BillingViewControllerFragment fragment, AlertDialog dialog, String email) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.email = email;
    }

    @Override public void onShow(DialogInterface dialogInterface) {
        EditText emailInput = (EditText) dialog.findViewById(R.id.et_post);
        TextView alertMessage = (TextView) dialog.findViewById(R.id.message);
        alertMessage.setText(email);
        AppCompatButton cancelButton = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
        AppCompatButton submitButton = (AppCompatButton) dialog.findViewById(R.id.bt_submit);

        cancelButton.setVisibility(View.GONE);
        submitButton.setOnClickListener(new EmailSubmitClickListener(this, submitButton, emailInput));
    }
}
