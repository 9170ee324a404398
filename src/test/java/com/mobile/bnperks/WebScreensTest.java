/*
 * Opens the web-backed screens from the home and guest screens against the test server and checks
 * the URL each web view last loaded, read through Robolectric's ShadowWebView. SavingXpress
 * fetches a member's cashback link, shows an embedded page in a child container, and opens the
 * link in a WebViewControllerFragment after a confirming dialog. TicketXpress loads a URL taken
 * from the server and shows or hides a progress bar from its WebViewClient callbacks. The last
 * test covers the terms page and the web_url extra, which loads only web URLs.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import app.core.common.AppConstants;

import com.mobile.bnperks.fragments.SavingXpress;
import com.mobile.bnperks.fragments.TicketXpress;
import com.mobile.bnperks.fragments.WebViewControllerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebScreensTest extends ServerTestCase {

    private static String loaded(View root, int webViewId) {
        // getLastLoadedUrl gives the URL of the latest loadUrl call without any page actually
        // loading.
        return ((ShadowWebView) shadowOf((WebView) root.findViewById(webViewId))).getLastLoadedUrl();
    }

    @Test
    public void savingXpressFetchesMembersLinkAndOpensItAfterConfirmation() throws Exception {
        SavingXpress saving = (SavingXpress) open("G1001", "SavingsXpress");
        assertEquals("SavingsXpress", text(saving.getView(), R.id.bar_text));
        // cashbackLink starts empty and is filled in when the server replies.
        waitUntil(() -> !saving.cashbackLink.isEmpty());
        assertEquals("https://www.rewards.example/api/cashback?member=G1001", saving.cashbackLink);
        // The embedded page sits in the activity's child_container, not in the fragment's own
        // view.
        View child = home.findViewById(R.id.child_container);
        waitUntil(() -> child.findViewById(R.id.web_view) != null);
        assertEquals("https://www.rewards.example/api/raw/savingsxpress.html", loaded(child, R.id.web_view));

        saving.getView().findViewById(R.id.get_started).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(AppConstants.APP_TITLE, shadowOf(dialog).getTitle().toString());
        // Confirming opens the link in a new screen and sets selectedMenuPosition to -1.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> current() instanceof WebViewControllerFragment);
        assertEquals(-1, IndexMenuController.selectedMenuPosition);
        waitUntil(() -> current().getView() != null);
        assertEquals(saving.cashbackLink, loaded(current().getView(), R.id.web_view));

        // Back from the web screen returns to SavingXpress, and back again returns to the home
        // list; no WebViewControllerFragment may stay in the fragment manager afterwards.
        home.onBackPressed();
        waitUntil(() -> current() instanceof SavingXpress);
        home.onBackPressed();
        waitUntil(() -> home.findViewById(R.id.menu_list).getVisibility() == View.VISIBLE);
        for (Fragment left : home.getSupportFragmentManager().getFragments()) {
            assertFalse("the page's web view left with it", left instanceof WebViewControllerFragment);
        }
    }

    @Test
    public void savingXpressLinkIsRefusedForWrongPassword() throws Exception {
        // A wrong password gets the link request refused, so the loader closes and the link stays
        // empty.
        SavingXpress saving = (SavingXpress) open("G1001", "wrong", null, "SavingsXpress");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", saving.cashbackLink);
    }

    @Test
    public void ticketXpressLoadsServerUrlWithProgress() throws Exception {
        TicketXpress tickets = (TicketXpress) open("G1001", "TicketXpress");
        // url stays null until the server reply sets it.
        waitUntil(() -> tickets.url != null);
        assertEquals("https://www.rewards.example/api/ticketxpress", loaded(tickets.getView(), R.id.wv_ticketxpress));
        // Calling the WebViewClient's callbacks directly simulates a page starting and finishing,
        // which shows and then hides the progress bar.
        shadowOf(tickets.webView).getWebViewClient().onPageStarted(tickets.webView, tickets.url, null);
        assertEquals(View.VISIBLE, tickets.progressBar.getVisibility());
        shadowOf(tickets.webView).getWebViewClient().onPageFinished(tickets.webView, tickets.url);
        assertEquals(View.GONE, tickets.progressBar.getVisibility());
    }

    @Test
    public void termsOpenFromHomeAndGuestAndPromoTakesOnlyWebUrls() throws Exception {
        Fragment terms = open("G1001", "Terms and conditions");
        assertEquals("https://www.rewards.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=15",
                loaded(terms.getView(), R.id.wv_static_page));

        // The guest screen's terms button loads the login terms page and hides the sign-in form.
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
        guest.findViewById(R.id.terms_button).performClick();
        waitUntil(() -> guest.findViewById(R.id.wv_static_page) != null);
        assertTrue(loaded(guest.getWindow().getDecorView(), R.id.wv_static_page).contains("terms_and_conditions_login.php"));
        assertEquals(View.GONE, guest.findViewById(R.id.sign_in_form).getVisibility());

        // A null label opens no row; a home started with a web_url extra shows a screen that loads
        // that URL.
        Fragment promo = open("G1001", "perks2026", new Intent().putExtra("web_url", "https://www.rewards.example/offers"), null);
        assertEquals("https://www.rewards.example/offers", loaded(promo.getView(), R.id.wv_static_page));

        Fragment blocked = open("G1001", "perks2026", new Intent().putExtra("web_url", "javascript:alert(1)"), null);
        // A javascript: URL is not loaded, and the screen loads about:blank instead.
        assertEquals("about:blank", loaded(blocked.getView(), R.id.wv_static_page));
    }
}
