/*
 * Drives the search fragment against the test server. Typed text fetches products ten at a time,
 * and when a stage comes back empty the search moves on to modules and then to sub-modules. Other
 * tests feed FetchCallback replies directly to check how duplicates and failures are handled, tap
 * results to see which screen each type opens, and cover the ImageLoader's memory, disk and
 * network paths and the OkHttp downloader used with Picasso. Results are read from search.items,
 * where a null entry is the loader row.
 */
package com.mobile.bnperks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.imageloader.ImageLoader;
import app.model.SearchDataModel;
import app.network.OkHttpDownloader;
import app.util.ApplicationUtils;

import com.mobile.bnperks.fragments.BillingViewControllerFragment;
import com.mobile.bnperks.fragments.DialogFragments.FetchCallback;
import com.mobile.bnperks.fragments.DialogFragments.SearchFragment;
import com.mobile.bnperks.fragments.TicketXpress;

import com.squareup.picasso.Downloader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends ServerTestCase {

    /** Signs the member in (once) and opens "Search" from the home list. */
    private SearchFragment openSearch() throws Exception {
        // The first call signs member G1001 in and starts the home; later calls reuse that home,
        // so the session carries over from one search to the next.
        return (SearchFragment) (home == null ? open("G1001", "Search") : open("Search"));
    }

    /**
     * Setting the text is enough to start a search; the fragment reacts to the change itself.
     */
    private static void type(SearchFragment search, String text) {
        ((EditText) search.getView().findViewById(R.id.et_search)).setText(text);
    }

    /** The results listed, as "type:name"; waits until they are the expected ones. */
    private static void listed(SearchFragment search, String... expected) throws InterruptedException {
        // Comparing whole lists lets the wait span stages that arrive in separate replies, such as
        // modules followed by sub-modules.
        waitUntil(() -> names(search).equals(Arrays.asList(expected)));
    }

    private static List<String> names(SearchFragment search) {
        List<String> names = new ArrayList<>();
        for (SearchDataModel item : new ArrayList<>(search.items)) {
            // A row reads as its type, a colon and the product, module and sub-module names
            // joined, so a product reads "1:Movie Magic Gift Card" when its other two names are
            // empty; a null entry reads "loader".
            names.add(item == null ? "loader" : item.getType() + ":" + item.getProductName() + item.getModuleName() + item.getSubModuleName());
        }
        return names;
    }

    /** The row shown at this position of the list (laid out by the main looper). */
    private static View row(SearchFragment search, int position) throws InterruptedException {
        // The RecyclerView creates a holder for a position only after layout on the main looper,
        // so the holder can be null until waitUntil has idled it.
        waitUntil(() -> search.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return search.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void typingSearchesProductsPagesOnScrollThenModulesAndSubModules() throws Exception {
        SearchFragment search = openSearch();

        type(search, "gift");
        // The first page holds ten products.
        waitUntil(() -> search.items.size() == 10);
        View first = row(search, 0);
        assertEquals("Pizza Palace Gift Card", text(first, R.id.productName));
        assertEquals("Save 15% at Pizza Palace", text(first, R.id.productTitle));
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        // scrolling to the end loads the second page of products
        search.recyclerView.scrollToPosition(9);
        // Scrolling to position 9 loads the second page, which holds two products; waiting for no
        // null entry as well makes sure the loader row has gone, leaving 12 results.
        waitUntil(() -> search.items.size() == 12 && !search.items.contains(null));
        // Index 11 is the last of the twelve, the second product of the second page.
        assertEquals("1:Movie Magic Gift Card", names(search).get(11));

        // no product holds "ticket": the empty page moves to modules, then to sub-modules
        type(search, "ticket");
        // No product matches "ticket", so the empty product page leads to the module stage (type
        // 2) and then the sub-module stage (type 3), and all three results are listed in that
        // order.
        listed(search, "2:TicketXpress", "3:Movie Tickets", "3:Concert Tickets");
        // A sub-module row shows its name in module_name; row 2 is the last sub-module.
        assertEquals("Concert Tickets", text(row(search, 2), R.id.module_name));
        // While there are results, the no-items text stays hidden.
        assertEquals(View.GONE, search.noItemsText.getVisibility());

        // one product, then after the empty module page the sub-modules
        type(search, "movie");
        // The module stage is empty for "movie", so the list goes from the one product straight to
        // the sub-module.
        listed(search, "1:Movie Magic Gift Card", "3:Movie Tickets");

        type(search, "zzz");
        // When all three stages are empty, items stays empty and the no-items text is shown.
        waitUntil(() -> search.noItemsText.getVisibility() == View.VISIBLE);
        assertTrue(search.items.isEmpty());
        assertEquals("No items available", search.noItemsText.getText().toString());

        // The clear button empties the field and hides the no-items text again.
        search.clearButton.performClick();
        assertEquals("", search.searchEditText.getText().toString());
        assertEquals(View.GONE, search.noItemsText.getVisibility());
    }

    @Test
    public void aPageRepeatingAResultListsItOnceAndFailedRepliesAddNothing() throws Exception {
        SearchFragment search = openSearch();
        // reported[0] records that the callback ran, and reported[1] records the status it passed.
        boolean[] reported = new boolean[2];
        SearchFragment.ResultCallback callback = status -> {
            reported[0] = true;
            reported[1] = status;
        };
        JSONObject pizza = new JSONObject("{type:'1',product_info:{productId:'101',pd_name:'Pizza Palace Gift Card'}}");
        JSONObject hut = new JSONObject("{type:'1',product_info:{productId:'102',pd_name:'Pizza Hut Gift Card'}}");
        JSONObject module = new JSONObject("{type:'2',customer_module:{id:'101',Module_Name:'Pizza Palace Gift Card'}}");
        // The reply lists the same product twice plus a module with the same id 101 and name; the
        // second copy of the product is dropped but the module is kept, so results of different
        // types are not merged.
        new FetchCallback(search, callback, "pizza").onResponse(true, new JSONObject()
                .put("data", new org.json.JSONArray().put(pizza).put(hut).put(pizza).put(module)));
        assertEquals(Arrays.asList("1:Pizza Palace Gift Card", "1:Pizza Hut Gift Card", "2:Pizza Palace Gift Card"), names(search));
        // dataCount counts the four raw entries in the reply, not the three that are listed.
        assertEquals(4, search.dataCount);
        // After one successful page, offset moves to 10, where the next page starts.
        assertEquals(10, search.offset);
        assertTrue(reported[1]);

        // a refused call or a reply without data reports failure and changes nothing
        reported[0] = false;
        // A refused call with no body reports false to the callback.
        new FetchCallback(search, callback, "pizza").onResponse(false, null);
        assertTrue(reported[0] && !reported[1]);
        reported[0] = false;
        // A reply that carries no data also counts as a failure; the items listed and the offset
        // stay as they were after the first reply.
        new FetchCallback(search, callback, "pizza").onResponse(true, new JSONObject().put("success", false));
        assertTrue(reported[0] && !reported[1]);
        assertEquals(3, search.items.size());
        assertEquals(10, search.offset);
    }

    /** Goes back home, searches for the word and taps the one result listed. */
    private void chooseFromNewSearch(String word, String result) throws Exception {
        // Going back closes the chosen screen and leaves the home with none, so openSearch starts
        // a fresh search from the home list.
        home.onBackPressed();
        waitUntil(() -> current() == null);
        SearchFragment search = openSearch();
        type(search, word);
        listed(search, result);
        // rl_parent is the row's click target.
        row(search, 0).findViewById(R.id.rl_parent).performClick();
    }

    @Test
    public void choosingAResultOpensWhatItNamesAndClosesTheLoader() throws Exception {
        SearchFragment search = openSearch();
        type(search, "movie");
        listed(search, "1:Movie Magic Gift Card", "3:Movie Tickets");

        // A progress dialog is shown first so the test can check that choosing a result dismisses
        // it.
        ApplicationUtils.showProgressDialog(home, "Please wait...");
        Dialog loader = ShadowDialog.getLatestDialog();
        row(search, 0).findViewById(R.id.rl_parent).performClick();
        // The tap dismisses the loader at once, before the screen it opens appears.
        assertFalse(loader.isShowing());
        waitUntil(() -> current() instanceof BillingViewControllerFragment);
        // A product result (type 1) opens checkout in mode 1 with that product's id, 112 here.
        assertEquals(1, BillingViewControllerFragment.session.getMode());
        assertEquals("112", BillingViewControllerFragment.session.getProductId());

        // back from the checkout goes home, where the search opens anew
        chooseFromNewSearch("movie tickets", "3:Movie Tickets");
        // A sub-module result also opens checkout, with its own product id, 501.
        waitUntil(() -> current() instanceof BillingViewControllerFragment);
        assertEquals("501", BillingViewControllerFragment.session.getProductId());

        chooseFromNewSearch("ticketxpress", "2:TicketXpress");
        // The module result TicketXpress opens its own screen instead of checkout.
        waitUntil(() -> current() instanceof TicketXpress);
    }

    @Test
    public void rowImagesShowPlaceholderThenBitmapFromNetworkMemoryOrDisk() throws Exception {
        SearchFragment search = openSearch();
        type(search, "pizza");
        listed(search, "1:Pizza Palace Gift Card", "1:Pizza Hut Gift Card");
        String url = search.items.get(0).getImageUri();
        // The image URL is the server's base with /api replaced by /images/ and the file name.
        assertEquals(server.url().replace("/api", "/images/pizza.png"), url);
        ImageView image = (ImageView) row(search, 0).findViewById(R.id.productImage);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        ImageLoader loader = search.imageLoader;
        // The bitmap shown is the same object that memoryCache holds under the URL.
        Bitmap fromNetwork = loader.memoryCache.get(url);
        assertSame(fromNetwork, ((BitmapDrawable) image.getDrawable()).getBitmap());

        // the same URL again comes from memory at once
        ImageView again = new ImageView(home);
        // A memory hit sets the drawable synchronously, so no wait is needed here.
        loader.displayImage(url, again);
        assertSame(fromNetwork, ((BitmapDrawable) again.getDrawable()).getBitmap());

        // a URL the server lacks shows the placeholder, then the file in the disk cache
        String missing = server.url().replace("/api", "/images/none.png");
        // The server lacks none.png, so a file copied to the loader's cache path for that URL can
        // only come from disk; the view shows the placeholder first, then the decoded file, which
        // is also stored in memory.
        Files.copy(Paths.get("stubs/server/images/dining.png"), loader.fileCache.getCacheFile(missing).toPath());
        ImageView fromDisk = new ImageView(home);
        loader.displayImage(missing, fromDisk);
        assertEquals(R.drawable.place_holder, shadowOf(fromDisk.getDrawable()).getCreatedFromResId());
        waitUntil(() -> fromDisk.getDrawable() instanceof BitmapDrawable && loader.memoryCache.get(missing) != null);

        // in neither place: the new placeholder stays, and the loader's flag is spent
        String unknown = server.url().replace("/api", "/images/unknown.png");
        ImageView failed = new ImageView(home);
        // In neither memory, disk nor server, the load fails; this variant shows place_holder_new
        // and sets useNewPlaceholder, which the loader clears once it has used it.
        loader.displayImageNewPlaceholder(unknown, failed);
        // Shutting the executor down and awaiting termination makes sure the background load has
        // ended; idling then runs whatever it posted to the main thread.
        loader.executor.shutdown();
        assertTrue(loader.executor.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.place_holder_new, shadowOf(failed.getDrawable()).getCreatedFromResId());
        assertFalse(loader.useNewPlaceholder);
        // A failed load leaves nothing in memory.
        assertNull(loader.memoryCache.get(unknown));
    }

    @Test
    public void downloaderLoadsThroughOkHttpWithPicassosCachePolicy() throws Exception {
        List<Request> sent = new ArrayList<>();
        // A 1 MiB cache (1 << 20 bytes) in the app's cache directory lets the cache policy take
        // effect, and the interceptor records each request as the downloader built it.
        Cache cache = new Cache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picasso"), 1 << 20);
        OkHttpClient client = new OkHttpClient.Builder().cache(cache).addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();
        OkHttpDownloader downloader = new OkHttpDownloader(client);
        String images = server.url().replace("/api", "/images/");

        // Policy 0 adds no Cache-Control header, and both the reported content length and the body
        // match the image file on disk.
        Downloader.Response png = downloader.load(Uri.parse(images + "pizza.png"), 0);
        byte[] expected = Files.readAllBytes(Paths.get("stubs/server/images/pizza.png"));
        assertEquals(expected.length, png.getContentLength());
        try (InputStream in = png.getInputStream()) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        assertNull(sent.get(0).header("Cache-Control"));

        // NetworkPolicy NO_CACHE (1) | NO_STORE (2): neither read nor write the cache
        downloader.load(Uri.parse(images + "dining.png"), 1 | 2).getInputStream().close();
        // Flags 1 | 2 = 3 turn into the header "no-cache, no-store".
        assertEquals("no-cache, no-store", sent.get(1).header("Cache-Control"));

        // OFFLINE (4) forces the cache, which holds nothing: OkHttp answers 504
        try {
            // Flag 4 asks for only-if-cached; nothing was stored for shopping.png, so OkHttp
            // answers 504 and the downloader throws ResponseException with the status code first
            // in its message.
            downloader.load(Uri.parse(images + "shopping.png"), 4);
            fail("an offline load of an uncached image succeeded");
        } catch (Downloader.ResponseException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("504 "));
        }
        // The third recorded request is the offline one.
        assertTrue(sent.get(2).cacheControl().onlyIfCached());

        // Shutting the downloader down closes the client's cache.
        downloader.shutdown();
        assertTrue(cache.isClosed());
    }
}
