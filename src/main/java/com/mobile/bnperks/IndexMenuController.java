package com.mobile.bnperks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.callback.VisibilityListener;
import app.client.main.model.booking.PackageDataModel;

import java.util.ArrayList;

/**
 * The home: lists the app's screens and opens each into frame_container.
 */
public class IndexMenuController extends AppCompatActivity implements VisibilityListener {

    public static boolean fallbackHandled = false;
    public static PackageDataModel packageDataModel;
    public static String registrationId = "";
    public static int selectedMenuPosition = -1;

    private ListView menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_menu);
        menuList = (ListView) findViewById(R.id.menu_list);
        menuList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>()));
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Log.d("IndexMenuController", "visibility changed: " + visible);
    }
}
