/*
 * Runs the signed-out screen: a sign-in form, a terms button that swaps the form for a terms
 * fragment, and, when opened from a link, a check of that link's token. Sign-in sends a login
 * request through ApiClient, and on success stores the session with LoginSessionManager, starts
 * the intent that manager builds and finishes. A back-stack listener shows the form again once the
 * terms fragment is popped. The token check ends in a dialog whose title depends on the token
 * type.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.forms.DeepLinkValidator;
import app.network.ApiClient;
import app.session.LoginSessionManager;
import app.util.ApplicationUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-out screen: signs the member in, and validates the token of the link it was
 * launched with.
 */
public class GuestActivity extends AppCompatActivity {

    /**
     * Read from the launching intent's "isUrlscheme" extra, false when absent; onCreate validates
     * a link only when this is true and the intent also carries a data URI.
     */
    public boolean isUrlscheme;

    /**
     * Filled in onCreate and read by signIn on each tap.
     */
    private EditText userNameField, passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        isUrlscheme = getIntent().getBooleanExtra("isUrlscheme", false);

        userNameField = (EditText) findViewById(R.id.user_name);
        passwordField = (EditText) findViewById(R.id.password);
        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });

        findViewById(R.id.terms_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is hidden while terms are shown; the back-stack listener below is what
                // brings it back.
                findViewById(R.id.sign_in_form).setVisibility(View.GONE);
                // addToBackStack lets Back pop the terms fragment, which drops the entry count to
                // zero and fires the listener.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, IndexMenuController.terms("islogin", true))
                        .addToBackStack(null)
                        .commit();
            }
        });
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Only an empty back stack restores the form, so nested entries keep it hidden.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    findViewById(R.id.sign_in_form).setVisibility(View.VISIBLE);
                }
            }
        });

        Uri link = getIntent().getData();
        if (isUrlscheme && link != null) {
            // getQueryParameter gives null when the link has no "token" parameter, and that null
            // is handed to the validator as is.
            validateLink(link.getQueryParameter("token"));
        }
    }

    private void signIn() {
        // The user name is trimmed but the password is not, so spaces inside or around the
        // password are sent.
        final String userName = userNameField.getText().toString().trim();
        final String password = passwordField.getText().toString();
        // The user name is checked first, so with both fields empty only it shows the error; no
        // request goes out.
        if (userName.isEmpty()) {
            userNameField.setError(getString(R.string.field_required));
            return;
        }
        if (password.isEmpty()) {
            passwordField.setError(getString(R.string.field_required));
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("action", "login");
            request.put("username", userName);
            request.put("password", password);
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with whatever was set.
            Log.d("GuestActivity", "exception in signIn() " + e);
        }
        new ApiClient(this).sendRequest(request, true, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) throws JSONException {
                if (!ApplicationUtils.isSuccess(GuestActivity.this, status, response)) {
                    return;
                }
                // getJSONObject and getString throw JSONException when a key is missing, and
                // onResponse lets it out; a missing "notifyPartner" reads as false through
                // optBoolean.
                JSONObject data = response.getJSONObject("data");
                LoginSessionManager session = new LoginSessionManager(GuestActivity.this);
                session.storeLoginSession(data.getString("genId"), data.getString("bankId"), userName, password,
                        data.getJSONObject("package"), data.getJSONObject("tiles"), data.optBoolean("notifyPartner"));
                // false tells the session manager this start is not from a link; finish drops this
                // screen so Back does not return to it.
                startActivity(session.buildLoginIntent(false));
                finish();
            }
        });
    }

    private void validateLink(String token) {
        new DeepLinkValidator(this, token).validateToken(new DeepLinkValidator.ValidationCallback() {
            @Override
            public void onResult(Boolean success, String message, DeepLinkValidator.TokenType tokenType) {
                // The title is picked by the enum ordinal, so token_titles must list one title per
                // token type in enum order; for example, ordinal 2 takes the third title. An empty
                // message falls back to link_invalid, and the success flag is not used.
                new AlertDialog.Builder(GuestActivity.this)
                        .setTitle(getResources().getStringArray(R.array.token_titles)[tokenType.ordinal()])
                        .setMessage(message.isEmpty() ? getString(R.string.link_invalid) : message)
                        .setPositiveButton("OK", null)
                        .show();
            }
        });
    }
}
