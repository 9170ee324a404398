// Stand-in for the Play Services maps class SupportMapFragment: maps are served only in AndroidX
// builds, which cannot hold this code's support-library fragments. A support Fragment whose view, a
// plain map-coloured frame, stands for the map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout map = new FrameLayout(inflater.getContext());
        map.setBackgroundColor(0xFFE8E4D8);
        return map;
    }
}
