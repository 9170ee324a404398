package com.mobile.bnperks;

import android.app.Activity;
import android.os.Bundle;

import app.session.LoginSessionManager;

/**
 * The launcher: opens the home when a session is stored, else the guest screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isUrlscheme = getIntent().getData() != null;
        startActivity(new LoginSessionManager(this).buildLoginIntent(isUrlscheme));
        finish();
    }
}
