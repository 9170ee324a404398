/*
 * Exercises the savings list and the promotional offers pager against the test server, each
 * reached through the home list that ServerTestCase opens. The savings tests check paging by ten
 * with a trailing loader row, the info dialog, deletion, the empty and refused cases, and replies
 * that arrive after the screen was left. The offers test walks the pager page by page and checks
 * that an offer's type chooses a native page or a web page. Every server reply arrives on the main
 * looper, so each step waits with waitUntil before it reads views.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.mobile.bnperks.fragments.MySavingController;
import com.mobile.bnperks.fragments.PermotionalOffers;
import com.mobile.bnperks.fragments.PromotionalOffersController;
import com.mobile.bnperks.fragments.Promotional_offers_web;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SavingsAndOffersTest extends ServerTestCase {

    /** The row the list shows at this position, once laid out. */
    private static View row(ListView list, int position) {
        // Idling lays the list out so its children are current; children are indexed from the
        // first visible position, so the adapter position is shifted by getFirstVisiblePosition
        // before getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void savingsLoadByPageAndShowInfoAndDelete() throws Exception {
        MySavingController savings = (MySavingController) open("G1001", "My savings");
        ListView list = savings.savingList;
        // The first page holds ten savings, and the list adds one more row that loads the next
        // page, hence a count of 11.
        waitUntil(() -> savings.savings.size() == 10);
        assertEquals("ten savings and the loader row of the next page", 11, list.getCount());
        View first = row(list, 0);
        assertEquals("Pizza Palace", text(first, R.id.productName));
        assertEquals("Two large pizzas for the price of one", text(first, R.id.productTitle));
        assertEquals("$12.50", text(first, R.id.savedAmount));

        // Selecting the loader row at position 10 fetches the next page, which holds two savings
        // (12 in all); a page shorter than ten adds no loader row, so the count is 12, not 13.
        list.setSelection(10);
        waitUntil(() -> savings.savings.size() == 12);
        assertEquals("the short last page ends the list", 12, list.getCount());

        list.setSelection(0);
        // Back at the top, row 1 is this member's second saving; its question-mark button opens an
        // AlertDialog titled with the product name.
        View noAmount = row(list, 1);
        assertEquals("Bella Cinema", text(noAmount, R.id.productName));
        noAmount.findViewById(R.id.questionMark).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bella Cinema", shadowOf(info).getTitle().toString());
        assertTrue(dialogMessage().endsWith("Redeemed on 2026-11-27"));
        info.dismiss();

        // Deleting row 1 drops the saving from savings (12 to 11), so the next saving moves up
        // into row 1, and a dialog confirms the deletion.
        noAmount.findViewById(R.id.delete_button).performClick();
        waitUntil(() -> savings.savings.size() == 11);
        assertEquals("Green Grocer", text(row(list, 1), R.id.productName));
        assertEquals("The saving was deleted.", dialogMessage());
    }

    @Test
    public void noSavingsAndRefusedLoadShowNoSavings() throws Exception {
        MySavingController none = (MySavingController) open("G1002", "My savings");
        // Member G1002 has no savings, so the list shows one row holding the notification view
        // instead of a saving.
        waitUntil(() -> none.savingList.getCount() == 1 && row(none.savingList, 0).findViewById(R.id.notification) != null);
        assertEquals("No Savings", text(row(none.savingList, 0), R.id.notification));

        // G9999 is a member whose load the server refuses; going back leaves the home with no
        // screen before the list is opened again with that session.
        storeSession("G9999", "perks2026");
        home.onBackPressed();
        waitUntil(() -> current() == null);
        MySavingController signedOut = (MySavingController) open("My savings");
        // A refused load shows a dialog asking to sign in again, and the list still falls back to
        // the single no-savings row.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && "Please sign in again.".equals(dialogMessage()));
        assertEquals("No Savings", text(row(signedOut.savingList, 0), R.id.notification));
    }

    @Test
    public void refusedReplyAfterTheMemberLeftEndsQuietly() throws Throwable {
        // The first call signs in the refused member and starts the home; the second reuses that
        // home and session to open the offers the same way.
        leaveBeforeReply(() -> open("G9999", "My savings"));
        leaveBeforeReply(() -> open("Promotional offers"));
    }

    /**
     * A fragment pager adapter tags each page "android:switcher:<pager id>:<position>", so the
     * page is found by that tag; waiting until it has a view makes sure it was created and laid
     * out.
     */
    private Fragment page(PromotionalOffersController offers, int position) throws Exception {
        offers.pager.setCurrentItem(position);
        String tag = "android:switcher:" + R.id.offers_pager + ":" + position;
        waitUntil(() -> offers.getChildFragmentManager().findFragmentByTag(tag) != null
                && offers.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return offers.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void offersPageEachOfferByItsType() throws Exception {
        PromotionalOffersController offers = (PromotionalOffersController) open("G1001", "Promotional offers");
        waitUntil(() -> offers.pager.getAdapter() != null);
        // The server sends four offers, and each gets one page.
        assertEquals(4, offers.pager.getAdapter().getCount());

        // Pages of type 0 and type 1 are both shown by PermotionalOffers; the third page is a web
        // offer.
        PermotionalOffers first = (PermotionalOffers) page(offers, 0);
        assertEquals(0, first.type);
        assertEquals("$5 off your order", text(first.getView(), R.id.offer_title));
        assertEquals("Use code SAVE5 at checkout.", text(first.getView(), R.id.offer_description));
        assertEquals(1, ((PermotionalOffers) page(offers, 1)).type);

        Promotional_offers_web web = (Promotional_offers_web) page(offers, 2);
        WebView webView = (WebView) web.getView().findViewById(R.id.web_view);
        assertEquals("https://www.rewards.example/offers/holiday", ((ShadowWebView) shadowOf(webView)).getLastLoadedUrl());
        assertEquals("Holiday deals", text(web.getView(), R.id.web_title));
        // Overview mode on means the web page is zoomed out to fit the screen width.
        assertTrue("the offer asks to fit the screen", webView.getSettings().getLoadWithOverviewMode());

        PermotionalOffers fifth = (PermotionalOffers) page(offers, 3);
        // An offer of type 5 is shown by PermotionalOffers with its type stored as 0.
        assertEquals("type 5 takes the page of type 0", 0, fifth.type);
        assertEquals("Fresh produce week", text(fifth.getView(), R.id.offer_title));
    }
}
