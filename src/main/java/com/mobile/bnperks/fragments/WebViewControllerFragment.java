/*
 * Shows one page in a WebView with JavaScript on, under an optional title, and decides for each
 * link whether it stays in the view or goes to another app. url, title, showTitle and hostUrl
 * travel in the fragment arguments built by arguments. newInstance, and subclasses such as
 * Promotional_offers_web, set those arguments before the view is made.
 */
package com.mobile.bnperks.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mobile.bnperks.R;

/**
 * Shows a page in a WebView, under a title bar when showTitle is set. Links under hostUrl stay
 * in the view; others open in the browser.
 */
public class WebViewControllerFragment extends Fragment {

    public WebView webView;
    public String url, title, hostUrl;
    public boolean showTitle;

    public static WebViewControllerFragment newInstance(String url, String title, boolean showTitle, String hostUrl) {
        WebViewControllerFragment fragment = new WebViewControllerFragment();
        fragment.setArguments(arguments(url, title, showTitle, hostUrl));
        return fragment;
    }

    /**
     * Static so that a subclass constructor can build the same bundle without an instance; the
     * keys here are the ones onCreateView reads.
     */
    public static Bundle arguments(String url, String title, boolean showTitle, String hostUrl) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putBoolean("showTitle", showTitle);
        args.putString("hostUrl", hostUrl);
        return args;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must already be set, through newInstance or arguments. They are read again
        // each time the view is made.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        showTitle = getArguments().getBoolean("showTitle");
        hostUrl = getArguments().getString("hostUrl");

        View rootView = inflater.inflate(R.layout.web_view_controller, container, false);
        TextView titleView = (TextView) rootView.findViewById(R.id.web_title);
        titleView.setText(title);
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        webView = (WebView) rootView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // A link that begins with hostUrl returns false, so the WebView loads it itself.
                // With hostUrl H, H followed by any path stays in the view. Any other link opens
                // through an ACTION_VIEW intent, and returning true stops the view from loading
                // it.
                if (link.startsWith(hostUrl)) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return true;
            }
        });
        webView.loadUrl(url);
        return rootView;
    }
}
