package com.mobile.bnperks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.booking.config.ConfigUrlInfo;
import app.config.fetch.ConfigFetcher;
import app.session.LoginSessionManager;

import org.json.JSONObject;

/**
 * The launcher: fetches the config, then opens the home when a session is stored, else the
 * guest screen, handing on the link it was launched with.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context appContext = getApplicationContext();
        new ConfigFetcher(this).fetchConfig(new ConfigFetcher.ConfigCallback() {
            @Override
            public void onResult(Boolean success, JSONObject configData) {
                if (success) {
                    ConfigUrlInfo.storeInfo(appContext, configData);
                }
            }
        });

        boolean isUrlscheme = getIntent().getData() != null;
        Intent intent = new LoginSessionManager(this).buildLoginIntent(isUrlscheme);
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }
}
