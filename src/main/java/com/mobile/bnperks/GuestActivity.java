package com.mobile.bnperks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The signed-out screen.
 */
public class GuestActivity extends AppCompatActivity {

    public boolean isUrlscheme, separateTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        isUrlscheme = getIntent().getBooleanExtra("isUrlscheme", false);
        separateTask = getIntent().getBooleanExtra("separateTask", false);
    }
}
