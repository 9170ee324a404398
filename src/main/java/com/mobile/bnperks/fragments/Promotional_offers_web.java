package com.mobile.bnperks.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.bnperks.models.parcelableModel.Promotional_offers;

/**
 * A web offer's page: the offer's web URL in a web view, under its header title. navigateThrough
 * tells where the offers were opened from.
 */
public class Promotional_offers_web extends WebViewControllerFragment {

    public int type;
    public Promotional_offers offer;
    public int navigateThrough;

    public Promotional_offers_web(int type, Promotional_offers offer, int navigateThrough) {
        this.type = type;
        this.offer = offer;
        this.navigateThrough = navigateThrough;
        // The offer's web URL is both the page to load and the host prefix, so only links under
        // that URL stay in the view. The title bar shows whenever a header title is present.
        setArguments(arguments(offer.getOfferWebUrl(), offer.getHeaderTitle(), offer.getHeaderTitle() != null,
                offer.getOfferWebUrl()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent inflates the layout and sets webView, so the settings below must come after
        // this call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Log.d("link#univ", "web offer " + offer.getId() + " opened through " + navigateThrough);
        // The offer says whether its page is zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(offer.getScaleToFit());
        webView.getSettings().setLoadWithOverviewMode(offer.getScaleToFit());
        return rootView;
    }
}
