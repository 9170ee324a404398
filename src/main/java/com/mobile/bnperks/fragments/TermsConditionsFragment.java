/*
 * Shows a web page chosen from the fragment arguments: the login terms page, a promo page taken
 * from the activity's intent, or the default terms page. onCreateView sets up the WebView, and
 * getTermsUrl then picks the address. TermsWebViewClient keeps followed links inside the same
 * view. getArguments() must be non-null, since getTermsUrl reads it directly.
 */
package com.mobile.bnperks.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mobile.bnperks.R;

/**
 * Fragment used to display terms and condition.
 */
public class TermsConditionsFragment extends Fragment {

    public WebView webView;
    /**
     * getTermsUrl overwrites this each time it runs.
     */
    public String termsUrl = "https://www.rewards.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=15";
    public boolean isLogin = false;
    public boolean promo;
    public View rootView;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.terms_condition, container, false);
        webView = (WebView) rootView.findViewById(R.id.wv_static_page);
        webView.setWebViewClient(new TermsWebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Each call to getTermsUrl reads the arguments and intent again and yields the same
        // address.
        webView.loadUrl(getTermsUrl());
        Log.e("termsandcondition", "terms and conditon url  " + getTermsUrl());
        setTitle("Terms & Conditions");
        getTermsUrl();
        return rootView;
    }

    //Initialize URL for Terms Condition
    public String getTermsUrl() {
        Intent intent = getActivity().getIntent();
        isLogin = getArguments().getBoolean("islogin", false);
        promo = getArguments().getBoolean("promo", false);
        // "islogin" wins over "promo": when both are true, the login terms page is shown.
        if (isLogin) {
            termsUrl = "https://www.rewards.example/api/includes/terms_and_conditions_login.php?platformCode=04&programCode=15";
        } else if (promo) {
            setTitle("Latest Offers");
            String webUrl = intent.getStringExtra("web_url");
            // Only http and https addresses are loaded; null or any other scheme, such as a file:
            // address, gives about:blank.
            termsUrl = isWebUrl(webUrl) ? webUrl : "about:blank";
        } else {
            termsUrl = "https://www.rewards.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=15";
        }
        return termsUrl;
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    //Does nothing; no title is shown on this screen
    public final void setTitle(String title) {
    }

    //Keep every link inside this web view
    public class TermsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading in this same view keeps navigation out of other apps.
            view.loadUrl(url);
            return true;
        }
    }

}
