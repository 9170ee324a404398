/*
 * Handles the email dialog's single button, whose label serves as its state. SUBMIT checks the
 * typed address and sends it through the fragment; OK, set after a successful change, closes the
 * dialog and sends the host back to the cart.
 */
package com.mobile.bnperks.fragments;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

public class EmailSubmitClickListener implements View.OnClickListener {
    public final AppCompatButton submitButton;
    public final EditText emailInput;
    public final EmailDialogShowListener listener;

    public EmailSubmitClickListener(EmailDialogShowListener listener, AppCompatButton submitButton, EditText emailInput) {
        this.listener = listener;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
    }

    @Override
    public void onClick(View view) {
        String buttonLabel = submitButton.getText().toString();

        switch (buttonLabel) {
            case "SUBMIT":
                // An address that fails isValidEmail shows an error on the input and nothing is
                // sent.
                if (!BillingViewControllerFragment.isValidEmail(emailInput.getText().toString())) {
                    emailInput.setError("Please input valid email address");
                    return;
                }
                String email = emailInput.getText().toString().trim();
                if (email.isEmpty()) return;
                // The dialog stays open; the server reply relabels the button.
                BillingViewControllerFragment.submitEmailChange(listener.fragment, email, listener.dialog);
                break;
            case "OK":
                listener.dialog.dismiss();
                listener.fragment.isReady();
                break;
        }
    }
}
