/*
 * Extends the Maps SupportMapFragment so that its map view sits inside a TouchableFrameLayout,
 * which lets a tap listener be attached through setTouchListener. onCreateView keeps the inner map
 * view in originalView and returns the wrapper. getView hands back the inner view rather than the
 * wrapper. Activity results for request code 1 set ZipRangeControllerFragment.gpsEnabled from OK
 * or cancel.
 */
package com.mobile.bnperks.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;
import com.mobile.bnperks.layout.TouchableFrameLayout;

/**
 * Map fragment whose content view is wrapped in a {@link TouchableFrameLayout}.<br/>
 * {@link #getView()} still returns the original map view.
 */
public class TouchableMapFragment extends SupportMapFragment {
    public TouchableFrameLayout frameLayout;
    /**
     * Null until onCreateView runs; getView returns it.
     */
    public View originalView;


    public TouchableMapFragment() {
        Log.d("#locTouchMapFrag", " TouchableMapFragment const is called ");
        this.originalView = null;
        Log.d("#locTouchMapFrag", " setting mOriginalContentView = null");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("#local", "onActivityResult() of Touchable");
        String msg;
        switch (requestCode) {
            case 1:
                // Result of the GPS request
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.d("#local", "resultCode for GPS +ve" + resultCode);
                        ZipRangeControllerFragment.gpsEnabled = true;
                        msg = "accepted";
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.d("#local", "resultCode for GPS -ve" + resultCode);
                        ZipRangeControllerFragment.gpsEnabled = false;

                        msg = "denied";
                        break;
                    default:
                        // Other result codes return early and leave gpsEnabled unchanged.
                        return;
                }
                Log.d("#local", msg);
            // Case 1 falls through to here, where it only breaks.
            default:
                break;
        }

    }

    @Override
    public View getView() {
        // Returns null before onCreateView runs.
        return this.originalView;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("#locTouchMapFrag", "TouchableMapFragment onCreateView() is invoked...");
        this.originalView = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper is built with the application context.
        frameLayout = new TouchableFrameLayout(getActivity().getApplicationContext());
        frameLayout.addView(this.originalView);
        return frameLayout;
    }


    /**
     * Must be called after onCreateView; before that frameLayout is null and the assignment below
     * throws NullPointerException.
     */
    public void setTouchListener(TouchableFrameLayout.OnTapListener listener) {

        Log.d("ranger", frameLayout == null ? " nullListener " : " nonnullListener ");
        frameLayout.listener = listener;
    }
}
