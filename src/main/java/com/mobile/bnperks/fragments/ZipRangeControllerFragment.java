/*
 * Finds the device location, asks the server for partners near it and lists them in the chosen
 * order, with a map that can take the list's place. onActivityCreated builds a
 * GPSControllerDetailed and starts a fetch. Fixes arrive in onLocationChanged and are stored in
 * location. When onLocationAvailable runs, the fix goes into the location model, the bar title
 * gets the city and fetchPartners sends the request, whose answer replaces partners and is sorted
 * by the bar's current sort type. Permission and settings answers that reach this fragment restart
 * the fetch, and the GoogleApiClient lives from onCreate to onDestroy.
 */
package com.mobile.bnperks.fragments;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.adapters.PartnerAdapter;
import app.callback.LocationSource;
import app.core.common.AppConstants;
import app.helper.parse.NumberParser;
import app.location.LocationResolver;
import app.model.PartnerLocation;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.mobile.bnperks.GPSHandler.GPSControllerDetailed;
import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.BaseFragment;
import com.mobile.bnperks.layout.LocalPartnerActionBar;
import com.mobile.bnperks.models.standardModel.LocationModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The partners near the member: fetches the device location through GPSControllerDetailed, asks the
 * server for the partners near it and lists them by distance or by name. The bar's map button
 * shows the map in place of the list.
 */
public class ZipRangeControllerFragment extends BaseFragment implements GPSControllerDetailed.PermissionRouter,
        LocationSource, LocationListener, LocalPartnerActionBar.OnSortChangeListener {

    /**
     * The answer to the location settings prompt, kept by TouchableMapFragment.
     */
    public static boolean gpsEnabled = false;

    public View rootView;
    public LocalPartnerActionBar actionBar;
    public ListView partnerList;
    public View mapContainer;
    /**
     * Added as a child fragment into map_container; the activity results it needs are forwarded
     * from onActivityResult.
     */
    public TouchableMapFragment mapFragment;
    public PartnerAdapter partnerAdapter;
    public ArrayList<PartnerLocation> partners = new ArrayList<>();
    public GPSControllerDetailed gpsController;
    /**
     * Set through setPermissionResultListener; permission results are passed on to it before this
     * fragment decides whether to restart the fetch.
     */
    public GPSControllerDetailed.PermissionResultListener permissionResultListener;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    /**
     * Null from the start of each fetch until onLocationChanged stores a fix; isActive reports
     * exactly that.
     */
    public Location location;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connected here and disconnected in onDestroy, so the client spans the fragment's whole
        // lifetime, including view rebuilds.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(LocationServices.API)
                .build();
        // Asks for updates every 10000 ms and no faster than every 5000 ms; getRequest hands out
        // this same object.
        locationRequest = new LocationRequest()
                .setInterval(10000)
                .setFastestInterval(5000)
                .setPriority(100);
        googleApiClient.connect();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_zip_range, container, false);
        actionBar = (LocalPartnerActionBar) rootView.findViewById(R.id.partner_action_bar);
        actionBar.setTitle(getString(R.string.partners_near_me));
        // Sort changes and the map button on the bar call back into onSortChanged and onMapClicked
        // here.
        actionBar.listener = this;
        partnerList = (ListView) rootView.findViewById(R.id.partner_list);
        partnerAdapter = new PartnerAdapter(getActivity());
        partnerAdapter.setPartners(partners);
        partnerList.setAdapter(partnerAdapter);
        mapContainer = rootView.findViewById(R.id.map_container);
        mapFragment = new TouchableMapFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Made once the activity exists, because it takes the activity; each time this runs, a new
        // controller is made and a fetch is started.
        gpsController = new GPSControllerDetailed(getActivity(), this);
        fetchLocation();
    }

    @Override
    public void onDestroyView() {
        // Stops a fetch still running, with its retries and updates.
        gpsController.dismissProgressDialog2();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        googleApiClient.disconnect();
        super.onDestroy();
    }

    public final void fetchLocation() {
        // Clearing the old fix makes isActive false until a fix from this fetch arrives, so a
        // previous fix is never reported as current.
        location = null;
        gpsController.beginLocationFetch(this, getActivity());
    }

    /**
     * The map keeps the answer to the settings prompt (request 1); once the location is on, the
     * fetch starts over.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mapFragment.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded first, so the map can record the settings answer in gpsEnabled
        // before it is checked here. Any other request code, or a refused prompt, does nothing
        // more.
        if (requestCode == 1 && gpsEnabled) {
            fetchLocation();
        }
    }

    /**
     * Request 34 is asked before a fetch starts (GPSControllerDetailed.requestLocationPermission), so
     * with the permission granted the fetch starts over.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionResultListener != null) {
            permissionResultListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // The fetch restarts only when the permission is now held; a denial leaves the list as it
        // is.
        if (requestCode == 34 && gpsController.hasLocationPermission()) {
            fetchLocation();
        }
    }

    @Override
    public void setPermissionResultListener(GPSControllerDetailed.PermissionResultListener permissionResultListener) {
        this.permissionResultListener = permissionResultListener;
    }

    @Override
    public void onPermissionDenied() {
        // Both permission callbacks only log; the restart on a grant happens in
        // onRequestPermissionsResult.
        Log.d("ZipRangeController", "location permission denied");
    }

    @Override
    public void onPermissionGranted() {
        Log.d("ZipRangeController", "location permission granted");
    }

    /**
     * Keeps the fix as the member's location, names its city in the bar and asks for the partners
     * near it.
     */
    @Override
    public void onLocationAvailable() {
        // Reads this.location, so it expects a stored fix; the model's latitude and longitude are
        // overwritten with that fix.
        LocationModel locationModel = AppConstants.getLocationModel();
        locationModel.latitude = location.getLatitude();
        locationModel.longitude = location.getLongitude();
        String city = new LocationResolver(getActivity()).resolveLocation(true).getCity();
        // Without a city, the title stays the plain text set in onCreateView.
        if (city != null && !city.isEmpty()) {
            actionBar.setTitle(getString(R.string.partners_near_me) + ": " + city);
        }
        fetchPartners(locationModel);
    }

    public final void fetchPartners(LocationModel locationModel) {
        JSONObject params = new JSONObject();
        // A failed put is only printed, and the request still goes out with the fields set before
        // the failure.
        try {
            params.put("action", "partnersNear");
            params.put("genId", AppConstants.getGenId(getActivity()));
            params.put("latitude", locationModel.getLatitude());
            params.put("longitude", locationModel.getLongitude());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient(getActivity()).sendRequest(params, true, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) throws JSONException {
                // Stops on a detached fragment or a failed answer, keeping the previous partners.
                if (getActivity() == null || !ApplicationUtils.isSuccess(getActivity(), status, response)) {
                    return;
                }
                JSONArray list = response.getJSONObject("data").getJSONArray("partners");
                partners.clear();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject partner = list.getJSONObject(i);
                    // Missing keys become empty strings through optString; the last two fields are
                    // always empty here.
                    partners.add(new PartnerLocation(partner.optString("latitude"), partner.optString("longitude"),
                            partner.optString("partnerName"), partner.optString("partnerId"),
                            partner.optString("locationId"), partner.optString("partnerType"),
                            partner.optString("fulladress"), partner.optString("partnerImage"),
                            partner.optString("offerTitle"), partner.optString("offerCount"),
                            partner.optString("distance"), "", ""));
                }
                // The new list is put in the bar's current order, and that call also refreshes the
                // adapter.
                onSortChanged(actionBar.sortType);
            }
        });
    }

    /**
     * 0 lists the nearest first, 1 by name.
     */
    @Override
    public void onSortChanged(final int sortType) {
        Collections.sort(partners, new Comparator<PartnerLocation>() {
            @Override
            public int compare(PartnerLocation first, PartnerLocation second) {
                if (sortType == 1) {
                    return first.getPartnerName().compareToIgnoreCase(second.getPartnerName());
                }
                // Distances are compared as numbers, not text: "2.5" and "10" give 2.5 before 10,
                // where text order would put "10" first. Every sort type other than 1 uses this
                // order.
                return Double.compare(NumberParser.toDouble(first.getDistance()), NumberParser.toDouble(second.getDistance()));
            }
        });
        // The sort works in place on partners, and the adapter is then told to redraw.
        partnerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the map in place of the list, or the list again.
     */
    @Override
    public void onMapClicked() {
        // The map's current visibility decides the next state: anything other than VISIBLE,
        // including INVISIBLE, switches to the map.
        boolean showMap = mapContainer.getVisibility() != View.VISIBLE;
        mapContainer.setVisibility(showMap ? View.VISIBLE : View.GONE);
        partnerList.setVisibility(showMap ? View.GONE : View.VISIBLE);
    }

    /**
     * The fixes GPSControllerDetailed asks for reach the activity, which hands them on here.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public boolean isActive() {
        // True once a fix has been stored since the last fetchLocation.
        return location != null;
    }

    @Override
    public GoogleApiClient getApiClient() {
        return googleApiClient;
    }

    @Override
    public String getProvider() {
        // The provider is always GPS, whatever fix source is available.
        return LocationManager.GPS_PROVIDER;
    }

    @Override
    public LocationRequest getRequest() {
        return locationRequest;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
