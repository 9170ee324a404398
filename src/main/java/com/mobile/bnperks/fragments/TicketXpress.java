/*
 * Loads into a WebView a page whose address comes from the server, showing a progress bar while
 * each page loads. onCreateView sends the request and then sets up the WebView. The response
 * callback reads data.url and loads it. isReady lets a back press step through the web history
 * first, and returns false once there is none.
 */
package com.mobile.bnperks.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.network.ApiClient;

import com.mobile.bnperks.R;
import com.mobile.bnperks.helperManager.template.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketXpress extends BaseFragment {

    public View rootView;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Stays null until a response carrying data.url arrives.
     */
    public String url = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_ticketxpress, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_ticketXpress);

        //load url from server
        fetchTicketInfo();
        webView = (WebView) rootView.findViewById(R.id.wv_ticketxpress);
        webView.setWebViewClient(new TicketWebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);


        return rootView;
    }

    public final void fetchTicketInfo() {

        ApiClient apiClient = new ApiClient(getActivity());
        try {
            JSONObject json = new JSONObject();
            json.put("action", "fetchTicketExpressInfo");
            apiClient.sendRequest(json, false, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(boolean status, JSONObject response) {

                    Log.d("response data..", "jhdsh" + response);
                    try {
                        // A missing "data" or "url" throws a JSONException that is only printed,
                        // so nothing loads; the status flag is not checked before reading.
                        JSONObject data = response.getJSONObject("data");
                        url = data.getString("url");
                        webView.loadUrl(url);
                        Log.d("Expected  ", "url is" + url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        // True means the back press was used inside the page history; false lets the host handle
        // it.
        if (webView.canGoBack()) {
            webView.goBack();
            Log.d("go back..", "success...");
            return true;
        }
        return false;
    }

    public class TicketWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Followed links load in this same view instead of leaving the app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar shows for every page start, including links followed inside the view.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
