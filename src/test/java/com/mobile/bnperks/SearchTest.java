package com.mobile.bnperks;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.core.common.AppConstants;
import app.model.SearchDataModel;
import app.util.ApplicationUtils;

import com.mobile.bnperks.fragments.BillingViewControllerFragment;
import com.mobile.bnperks.fragments.DialogFragments.FetchCallback;
import com.mobile.bnperks.fragments.DialogFragments.SearchFragment;
import com.mobile.bnperks.fragments.TicketXpress;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends ServerTestCase {

    private IndexMenuController home;

    /** Signs the member in as the session does and opens "Search" from the home list. */
    private SearchFragment openSearch() throws Exception {
        if (home == null) {
            RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString("genId", "G1001").commit();
            home = Robolectric.buildActivity(IndexMenuController.class).setup().get();
        }
        ListView menu = (ListView) home.findViewById(R.id.menu_list);
        for (int i = 0; i < menu.getCount(); i++) {
            if ("Search".equals(menu.getItemAtPosition(i))) {
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
        waitRunning(() -> current() instanceof SearchFragment && current().getView() != null);
        return (SearchFragment) current();
    }

    private Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static void type(SearchFragment search, String text) {
        ((EditText) search.getView().findViewById(R.id.et_search)).setText(text);
    }

    /** As waitUntil, with the main looper's clock running too: the search moves on 100 ms after an empty page. */
    private static void waitRunning(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The results listed, as "type:name"; waits until they are the expected ones. */
    private static void listed(SearchFragment search, String... expected) throws InterruptedException {
        waitRunning(() -> names(search).equals(Arrays.asList(expected)));
    }

    private static List<String> names(SearchFragment search) {
        List<String> names = new ArrayList<>();
        for (SearchDataModel item : new ArrayList<>(search.items)) {
            names.add(item == null ? "loader" : item.getType() + ":" + item.getProductName() + item.getModuleName() + item.getSubModuleName());
        }
        return names;
    }

    /** The row shown at this position of the list (laid out by the main looper). */
    private static View row(SearchFragment search, int position) throws InterruptedException {
        waitRunning(() -> search.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return search.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void typingSearchesProductsPagesOnScrollThenModulesAndSubModules() throws Exception {
        SearchFragment search = openSearch();

        type(search, "gift");
        waitRunning(() -> search.items.size() == 10);
        View first = row(search, 0);
        assertEquals("Pizza Palace Gift Card", ((TextView) first.findViewById(R.id.productName)).getText().toString());
        assertEquals("Save 15% at Pizza Palace", ((TextView) first.findViewById(R.id.productTitle)).getText().toString());
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        // scrolling to the end loads the second page of products
        search.recyclerView.scrollToPosition(9);
        waitRunning(() -> search.items.size() == 12 && !search.items.contains(null));
        assertEquals("1:Movie Magic Gift Card", names(search).get(11));

        // no product holds "ticket": the empty page moves to modules, then to sub-modules
        type(search, "ticket");
        listed(search, "2:TicketXpress", "3:Movie Tickets", "3:Concert Tickets");
        assertEquals("Concert Tickets", ((TextView) row(search, 2).findViewById(R.id.module_name)).getText().toString());
        assertEquals(View.GONE, search.noItemsText.getVisibility());

        // one product, then after the empty module page the sub-modules
        type(search, "movie");
        listed(search, "1:Movie Magic Gift Card", "3:Movie Tickets");

        type(search, "zzz");
        waitRunning(() -> search.noItemsText.getVisibility() == View.VISIBLE);
        assertTrue(search.items.isEmpty());
        assertEquals("No items available", search.noItemsText.getText().toString());

        search.clearButton.performClick();
        assertEquals("", search.searchEditText.getText().toString());
        assertEquals(View.GONE, search.noItemsText.getVisibility());
    }

    @Test
    public void aPageRepeatingAResultListsItOnceAndFailedRepliesAddNothing() throws Exception {
        SearchFragment search = openSearch();
        boolean[] reported = new boolean[2];
        SearchFragment.ResultCallback callback = status -> {
            reported[0] = true;
            reported[1] = status;
        };
        JSONObject pizza = new JSONObject("{type:'1',product_info:{productId:'101',pd_name:'Pizza Palace Gift Card'}}");
        JSONObject hut = new JSONObject("{type:'1',product_info:{productId:'102',pd_name:'Pizza Hut Gift Card'}}");
        JSONObject module = new JSONObject("{type:'2',customer_module:{id:'101',Module_Name:'Pizza Palace Gift Card'}}");
        new FetchCallback(search, callback, "pizza").onResponse(true, new JSONObject()
                .put("data", new org.json.JSONArray().put(pizza).put(hut).put(pizza).put(module)));
        assertEquals(Arrays.asList("1:Pizza Palace Gift Card", "1:Pizza Hut Gift Card", "2:Pizza Palace Gift Card"), names(search));
        assertEquals(4, search.dataCount);
        assertEquals(10, search.offset);
        assertTrue(reported[1]);

        // a refused call or a reply without data reports failure and changes nothing
        reported[0] = false;
        new FetchCallback(search, callback, "pizza").onResponse(false, null);
        assertTrue(reported[0] && !reported[1]);
        reported[0] = false;
        new FetchCallback(search, callback, "pizza").onResponse(true, new JSONObject().put("success", false));
        assertTrue(reported[0] && !reported[1]);
        assertEquals(3, search.items.size());
        assertEquals(10, search.offset);
    }

    @Test
    public void choosingAResultOpensWhatItNamesAndClosesTheLoader() throws Exception {
        SearchFragment search = openSearch();
        type(search, "movie");
        listed(search, "1:Movie Magic Gift Card", "3:Movie Tickets");

        ApplicationUtils.showProgressDialog(home, "Please wait...");
        Dialog loader = ShadowDialog.getLatestDialog();
        row(search, 0).findViewById(R.id.rl_parent).performClick();
        assertFalse(loader.isShowing());
        waitRunning(() -> current() instanceof BillingViewControllerFragment);
        assertEquals(1, BillingViewControllerFragment.session.getMode());
        assertEquals("112", BillingViewControllerFragment.session.getProductId());

        // back from the checkout goes home, where the search opens anew
        home.onBackPressed();
        waitRunning(() -> current() == null);
        SearchFragment again = openSearch();
        type(again, "movie tickets");
        listed(again, "3:Movie Tickets");
        row(again, 0).findViewById(R.id.rl_parent).performClick();
        waitRunning(() -> current() instanceof BillingViewControllerFragment);
        assertEquals("501", BillingViewControllerFragment.session.getProductId());

        home.onBackPressed();
        waitRunning(() -> current() == null);
        SearchFragment third = openSearch();
        type(third, "ticketxpress");
        listed(third, "2:TicketXpress");
        row(third, 0).findViewById(R.id.rl_parent).performClick();
        waitRunning(() -> current() instanceof TicketXpress);
    }
}
