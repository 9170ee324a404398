/*
 * Checks the three password fields, then sends a change request with the current and the new
 * password. On success it stores the new password in the app preferences and clears all three
 * fields. The button runs isValid and calls changePassword only if it passes. The server's message
 * is shown whether the change succeeded or not.
 */
package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import app.core.common.AppConstants;
import app.network.ApiClient;
import app.util.ApplicationUtils;
import app.validation.FormValidator;

import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.PersistentFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile's "Password" tab: sends the current and the new password to the server
 * (changePassword) and shows its answer. The stored password follows a change, since other
 * screens send it.
 */
public class PasswordViewFragment extends PersistentFragment {

    public EditText currentPassword, newPassword, confirmPassword;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.password_view, container, false);
        currentPassword = (EditText) rootView.findViewById(R.id.current_password);
        newPassword = (EditText) rootView.findViewById(R.id.new_password);
        confirmPassword = (EditText) rootView.findViewById(R.id.confirm_password);
        rootView.findViewById(R.id.change_password_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.hideKeyboard(getActivity());
                // Nothing is sent unless every check passes; a failed check shows its own mark or
                // message.
                if (isValid()) {
                    changePassword();
                }
            }
        });
        return rootView;
    }

    /** Both passwords are given, the new one at least 3 characters and typed the same twice. */
    public boolean isValid() {
        FormValidator validator = new FormValidator(getActivity());
        // The || stops at the first failure, so when the current password is empty the new
        // password's length is neither checked nor marked.
        if (!validator.checkNotEmpty(currentPassword) || !validator.checkMinLength(newPassword)) {
            return false;
        }
        // Compared exactly, with no trimming: a trailing space in only one of the two fields
        // counts as a mismatch.
        if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            ApplicationUtils.showMessage(getActivity(), getString(R.string.passwords_differ), Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    public final void changePassword() {
        // Captured before the request, so the password stored on success is the one that was sent,
        // even if the field changes while the request runs.
        final String password = newPassword.getText().toString();
        try {
            JSONObject json = new JSONObject();
            json.put("action", "changePassword");
            json.put("genId", AppConstants.getGenId(getActivity()));
            json.put("oldPassword", currentPassword.getText().toString());
            json.put("newPassword", password);
            new ApiClient(getActivity()).sendRequest(json, true, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(boolean status, JSONObject response) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Only a missing response is treated as unreachable; any response body is read
                    // for its success flag, whatever status says.
                    if (response == null) {
                        ApplicationUtils.showMessage(getActivity(), getString(R.string.server_unreachable), false);
                        return;
                    }
                    // A response without a success flag counts as a failure, so nothing is stored
                    // or cleared.
                    boolean success = response.optBoolean("success", false);
                    if (success) {
                        AppConstants.getPreferences(getActivity()).edit().putString("password", password).apply();
                        currentPassword.setText("");
                        newPassword.setText("");
                        confirmPassword.setText("");
                    }
                    // optString gives an empty message when the server sends none.
                    ApplicationUtils.showMessage(getActivity(), response.optString("message"), success);
                }
            });
        } catch (JSONException e) {
            Log.e("PasswordViewFragment", "request not built: " + e);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
