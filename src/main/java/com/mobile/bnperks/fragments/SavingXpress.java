/*
 * Shows a web page in a child fragment and, behind a "get started" button, opens a second web view
 * on a link fetched from the server. onCreate reads the title and header flag from the arguments,
 * and onAttach requires the host activity to be a BillingViewController. onCreateView then runs
 * setupViews before fetchCashbackLink, because setupViews loads the stored credentials that
 * buildRequestParams puts into the request. The fetched link waits in cashbackLink until the
 * button is tapped. A confirmation dialog then replaces the activity's frame_container with a web
 * view on that link.
 */
package com.mobile.bnperks.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.network.ApiClient;
import app.callback.BillingViewController;
import app.core.common.AppConstants;

import com.mobile.bnperks.IndexMenuController;
import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the SavingXpress Webview.<br/>
 * The cashback link is requested from the server using {@link ApiClient}
 * and opened after the user confirms a dialog.<br/>
 */
public class SavingXpress extends BaseFragment {
    /**
     * Inflated in onCreateView; setupViews looks up every view through it, so it must be set
     * before setupViews runs.
     */
    public View rootView;
    /**
     * title comes from the "name" argument; username and password are read from shared preferences
     * in setupViews and are "" when nothing is stored.
     */
    public String title = "", username, password;
    public boolean showHeader = true;
    public SharedPreferences preferences;
    /**
     * Stays "" until a response with a true status arrives; the button reads it at tap time, so a
     * tap before then builds the web view with an empty link.
     */
    public String cashbackLink = "";
    /**
     * Assigned in onAttach and used by isReady to report completion to the host activity.
     */
    public BillingViewController actionListener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating comes first because setupViews finds its views in rootView, and setupViews
        // comes before fetchCashbackLink so that username and password are filled when the request
        // is built.
        rootView = inflater.inflate(R.layout.fragment_saving_xpress, container, false);
        setupViews();
        fetchCashbackLink();

        return rootView;
    }

    /**
     * Fills the given object in place and returns that same object; a JSONException is only
     * printed, so the result can hold just the keys put before the failing one.
     */
    public final JSONObject buildRequestParams(JSONObject params) {
        try {
            params.put("action", "getSavingXpressLink");
            params.put("username", username);
            params.put("password", password);
            params.put("platformCode", "04");
            params.put("programCode", "15");
            params.put("genId", AppConstants.getGenId(getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public final void fetchCashbackLink() {
        //Call server request
        ApiClient apiClient = new ApiClient(getActivity());
        JSONObject jsonRequest = new JSONObject();
        // The return value is not needed because the object is filled in place.
        buildRequestParams(jsonRequest);
        apiClient.sendRequest(jsonRequest, true, false, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(boolean status, JSONObject response) throws JSONException {

                // getJSONObject throws a JSONException when "data" is absent; the callback
                // declares it, so it leaves this method without touching cashbackLink.
                JSONObject data = response.getJSONObject("data");
                Log.d("SavingXpress", "Data   " + status + " JSON=> " + data);
                // Only a true status updates the link; optString gives "" when "cashback_link" is
                // missing, so a successful reply without that key still leaves the link empty.
                if (status) {
                    Log.d("SavingXpress", "URL   " + data.optString("cashback_link"));
                    cashbackLink = data.optString("cashback_link");
                }

            }
        });

    }

    public final void setupViews() {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getActivity().getSharedPreferences(AppConstants.PREFS_NAME, 0);
        username = preferences.getString("username", "");
        password = preferences.getString("password", "");

        //Adjust Header and Title
        RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.top_bar_view_hear_in_america);
        TextView titleTV = (TextView) rootView.findViewById(R.id.bar_text);
        if (showHeader) {
            if (header.getVisibility() == View.GONE)
                header.setVisibility(View.VISIBLE);
            titleTV.setText(title);
        } else header.setVisibility(View.GONE);


        //Load the page in a child web view
        String host = "https://www.rewards.example/api/raw/savingsxpress.html";
        WebViewControllerFragment controller = WebViewControllerFragment.newInstance(host, "", false, getString(R.string.full_host_url));
        // The child web view is added through this fragment's child fragment manager into
        // child_container, which sits inside this fragment's layout, and goes with this fragment.
        getChildFragmentManager().beginTransaction().add(R.id.child_container, controller).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();

        //Setup the button
        final Button getStartedButton = (Button) rootView.findViewById(R.id.get_started);
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new web view fragment is built on each tap from the value cashbackLink holds
                // at that moment.
                WebViewControllerFragment controller = WebViewControllerFragment.newInstance(cashbackLink, "SavingsXpress", true, getString(R.string.full_host_url));
                showConfirmationDialog(controller);
            }
        });
    }

    public final void showConfirmationDialog(final Fragment controller) {


        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        SpannableString s = new SpannableString(AppConstants.APP_TITLE);
        s.setSpan(new AbsoluteSizeSpan(18, true), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setTitle(AppConstants.APP_TITLE);
        // The dialog cannot be dismissed with Back or by touching outside it, so it closes only
        // through Ok or Cancel.
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.merchant_msg));

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // When the fragment is no longer attached, no transaction runs, but the menu
                // position below is still reset.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, controller).
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                IndexMenuController.selectedMenuPosition = -1;
            }
        });
        // Cancel only closes the dialog; the web view built for this tap is dropped.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });
        dialog.show();

    }

    @Override
    public boolean isReady() {
        // Tells the host activity that this screen is done and reports ready each time it is
        // asked.
        actionListener.onComplete();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that is not a BillingViewController makes attaching fail with
        // ClassCastException.
        if (context instanceof BillingViewController) {
            actionListener = (BillingViewController) context;
        } else {
            throw new ClassCastException(context.toString() + " must implemenet FragmentActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Without arguments, the defaults stay: an empty title and a visible header.
        if (b != null) {
            title = b.getString("name", "");
            showHeader = b.getBoolean("showHeader", true);
        }
    }
}
