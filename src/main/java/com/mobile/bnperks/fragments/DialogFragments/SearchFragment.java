/*
 * Runs a search dialog that queries the server in three stages (products, then modules, then
 * sub-modules), fetches ten results per page, and shows every hit in one RecyclerView. Each text
 * change resets the state through reinitializeFetch and calls search, which sends the first page
 * through fetchData and createRequest. FetchCallback then fills items and the paging fields, and
 * the callbacks in search and in the load-more listener use isMoreAvailable and dataCount to
 * decide whether to stay on the stage, call switchType, or stop. When scrolling comes near the end
 * of the list, SearchAdapter runs the load-more Actionable, which adds a null loader row and
 * fetches the next page. FetchCallback and RetryRunnable share the fragment's state through the
 * static accessors, and choosing a row passes its ids to the ProgressListener through
 * notifyResultSelected.
 */
package com.mobile.bnperks.fragments.DialogFragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.Actionable;
import app.callback.ProgressListener;
import app.forms.KeyboardDismisser;
import app.imageloader.ImageLoader;
import app.model.SearchDataModel;
import app.network.ApiClient;
import app.util.ApplicationUtils;

import com.mobile.bnperks.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends Fragment {

    /**
     * Results in display order. A null element is the loader row that the load-more listener adds;
     * it is removed when its page comes back or when fetchData finds no stage left.
     */
    public ArrayList<SearchDataModel> items = new ArrayList<>();
    public ApiClient apiClient;
    public RecyclerView recyclerView;
    public SearchAdapter searchAdapter;
    public Context context;
    public ProgressListener resultHandler;
    /**
     * searchText is set in onTextChanged and is only tested for emptiness. searchString is set in
     * afterTextChanged and is the text actually sent, including by later scroll fetches. offerText
     * and offerTitle only hold values for the product row being bound.
     */
    public String searchString, searchText = "", offerText, offerTitle;
    public EditText searchEditText;
    public ProgressBar progressBar;

    /**
     * searchType is the stage being fetched, and -1 once no stage is left. searchCount counts
     * stage switches for the current text. offset is where paging starts within the stage.
     * requestAttempts counts sub-module requests since the last reset.
     */
    public int searchType = -1, searchCount = 0, offset = 0, requestAttempts = 0;
    public TextView noItemsText;
    /**
     * isMoreAvailable turns false after an empty page. showLoader is set by fetchData 100 ms after
     * each sub-module request; it keeps the progress bar shown and lets the no-items text appear.
     */
    public boolean isMoreAvailable = true, typeSwitched = false, showLoader = false;


    public ImageLoader imageLoader;
    public SearchDataModel currentItem;

    /**
     * Stage codes. SearchDataModel.getType returns the same values for each row, so they also
     * choose the row layout in getItemViewType.
     */
    static final int TYPE_PRODUCT = 1;
    static final int TYPE_MODULE = 2;
    static final int TYPE_SUB_MODULE = 3;

    public View rootView;
    public ImageView clearButton;
    /**
     * Number of entries in the last non-empty page. A value from 1 to 9 means the page came back
     * short, so the stage has no further page.
     */
    public int dataCount;


    /**
     * Static accessors for FetchCallback and RetryRunnable, which reach the fragment's state only
     * through these; each setter returns the value it stored.
     */
    public static int getDataCount(SearchFragment fragment) {
        return fragment.dataCount;
    }

    public static int setDataCount(SearchFragment fragment, int dataCount) {
        fragment.dataCount = dataCount;
        return dataCount;
    }

    /**
     * Post-increment, so it returns the count as it was before adding one.
     */
    public static int incrementDataCount(SearchFragment fragment) {
        return fragment.dataCount++;
    }

    public static int getSearchType(SearchFragment fragment) {
        return fragment.searchType;
    }

    /**
     * Advances from the given type, not from the current searchType; see switchType.
     */
    public static void callSwitchType(SearchFragment fragment, int type) {
        fragment.switchType(type);
    }

    public static void callEnableScrollListener(SearchFragment fragment, boolean wantScrollListener) {
        fragment.enableScrollListener(wantScrollListener);
    }

    public static ArrayList<SearchDataModel> getItems(SearchFragment fragment) {
        return fragment.items;
    }

    public static TextView getNoItemsText(SearchFragment fragment) {
        return fragment.noItemsText;
    }

    public static int getRequestAttempts(SearchFragment fragment) {
        return fragment.requestAttempts;
    }

    public static boolean isTypeSwitched(SearchFragment fragment) {
        return fragment.typeSwitched;
    }

    public static int getOffset(SearchFragment fragment) {
        return fragment.offset;
    }

    public static int setOffset(SearchFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    public static Context getAppContext(SearchFragment fragment) {
        return fragment.context;
    }

    public static RecyclerView getRecyclerView(SearchFragment fragment) {
        return fragment.recyclerView;
    }

    public static void callFetchData(SearchFragment fragment, String searchString, ResultCallback callback, int searchType) {
        fragment.fetchData(searchString, callback, searchType);
    }

    public static void callNotifyResultSelected(SearchFragment fragment, int type, String uid, int which, int id, int gcatId) {
        fragment.notifyResultSelected(type, uid, which, id, gcatId);
    }

    public static String getSearchText(SearchFragment fragment) {
        return fragment.searchText;
    }

    public static String setSearchText(SearchFragment fragment, String searchText) {
        fragment.searchText = searchText;
        return searchText;
    }

    public static SearchAdapter getSearchAdapter(SearchFragment fragment) {
        return fragment.searchAdapter;
    }

    public static int getSearchCount(SearchFragment fragment) {
        return fragment.searchCount;
    }

    public static int setSearchCount(SearchFragment fragment, int searchCount) {
        fragment.searchCount = searchCount;
        return searchCount;
    }

    public static void callReinitializeFetch(SearchFragment fragment) {
        fragment.reinitializeFetch();
    }

    public static ProgressBar getProgressBar(SearchFragment fragment) {
        return fragment.progressBar;
    }

    public static boolean isShowLoader(SearchFragment fragment) {
        return fragment.showLoader;
    }

    public static boolean setShowLoader(SearchFragment fragment, boolean showLoader) {
        fragment.showLoader = showLoader;
        return showLoader;
    }

    public static EditText getSearchEditText(SearchFragment fragment) {
        return fragment.searchEditText;
    }

    public static ImageView getClearButton(SearchFragment fragment) {
        return fragment.clearButton;
    }

    public static boolean isMoreAvailable(SearchFragment fragment) {
        return fragment.isMoreAvailable;
    }

    public static boolean setMoreAvailable(SearchFragment fragment, boolean isMoreAvailable) {
        fragment.isMoreAvailable = isMoreAvailable;
        return isMoreAvailable;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_search_dialog, container, false);
        Log.e("#searchSeaDiaFrag", "onCreateView() is invoked...");

        new KeyboardDismisser(getActivity(), rootView.findViewById(R.id.ll_parent));

        searchEditText = (EditText) rootView.findViewById(R.id.et_search);
        initialize();
        initApiClient();

        return rootView;
    }

    /**
     * Called on an existing instance, it returns a new fragment. context and resultHandler are set
     * only here and are not restored from a Bundle. The layout manager, ApiClient and image loader
     * are all built from this context, so a fragment made any other way has a null context.
     */
    public SearchFragment newInstance(Context context, ProgressListener listener) {
        SearchFragment searchSearchFragment = new SearchFragment();
        searchSearchFragment.context = context;
        searchSearchFragment.resultHandler = listener;

        return searchSearchFragment;
    }


    /**
     * Does nothing while the adapter is loading a page, so a search asked for during a scroll
     * fetch is dropped. The request uses the current searchType, which reinitializeFetch has just
     * set to products.
     */
    public void search(String searchString) {
        if (!searchAdapter.isLoading) {

            progressBar.setVisibility(View.VISIBLE);
            Log.d("#searchSeaDiaFrag", "proBar is visible");
            fetchData(searchString, new ResultCallback() {
                @Override
                public void onResult(boolean resultState) {

                    // Once a sub-module request has set showLoader, the bar stays up, and the
                    // sub-module branch below decides what replaces it.
                    if (!showLoader) {
                        progressBar.setVisibility(View.GONE);
                    }
                    Log.d("#searchSeaDiaFrag", "proBar is Gone");

                    // A false result (failed request or unreadable data) only hides the bar.
                    // Paging is not switched on, and the list is not refreshed.
                    if (resultState) {

                        if (isMoreAvailable) {
                            // A short page means the stage is used up. For example, 4 products
                            // come back: FetchCallback moves offset from 0 to 10, then
                            // switchType(TYPE_PRODUCT) sets the stage to modules and offset back
                            // to 0, so the next scroll load asks for the first page of modules.
                            if (dataCount > 0 && dataCount < 10) {
                                Log.d("#searchSeaDiaFrag", "count was < 10");

                                if (searchType != TYPE_SUB_MODULE) {
                                    switchType(searchType);
                                }
                            }

                            searchAdapter.notifyDataSetChanged();
                            searchAdapter.setLoaded();

                            enableScrollListener(true);

                        } else {

                            // Empty page. For products and modules, paging stays on while
                            // RetryRunnable moves to the next stage. For sub-modules no stage is
                            // left, so paging stops.
                            if (searchType != TYPE_SUB_MODULE) {
                                Log.e("#searchSeaDiaFrag", "typestatus2" + searchType);


                                enableScrollListener(true);
                            } else {

                                if (items.size() == 0) {

                                    // The no-items text appears only after a sub-module request
                                    // has set showLoader; otherwise an empty list is just left
                                    // blank.
                                    if (showLoader) {
                                        progressBar.setVisibility(View.INVISIBLE);
                                        noItemsText.setVisibility(View.VISIBLE);

                                    } else {
                                        noItemsText.setVisibility(View.INVISIBLE);
                                    }

                                }

                                enableScrollListener(false);
                            }

                            searchAdapter.notifyDataSetChanged();
                            searchAdapter.setLoaded();
                        }
                    }
                }
            }, searchType);

        }
    }

    /**
     * The RecyclerView and its layout manager must be set before SearchAdapter is built, because
     * its constructor reads recyclerView.getLayoutManager() as a LinearLayoutManager and registers
     * its scroll listener on this view.
     */
    public final void initialize() {
        Log.d("#searchSeaDiaFrag", "initialization() is called");


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);

        searchAdapter = new SearchAdapter();
        recyclerView.setAdapter(searchAdapter);


        clearButton = (ImageView) rootView.findViewById(R.id.img_cross);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher, whose afterTextChanged resets the
                // search and hides the progress bar.
                searchEditText.setText("");
                clearButton.setVisibility(View.GONE);

            }
        });


        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is forced visible for any editor action, and forced hidden again
                // only when the action is DONE.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // DONE never starts a search; searches come only from the TextWatcher. The
                    // action is consumed whether or not the text is empty.
                    if (searchText.equals("")) {
                        Toast.makeText(context, "Type some valid value...", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        Log.d("#searchSeaDiaFrag", "searcgAdapter.isLoading is : " + searchAdapter.isLoading);
                        return true;
                    }
                }
                return false;
            }
        });


        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == searchEditText) {
                    // Shows the keyboard when the field gains focus and hides it when the field
                    // loses focus.
                    if (hasFocus) {
                        InputMethodManager imm = (InputMethodManager)
                                context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
                    } else {
                        InputMethodManager imm = (InputMethodManager)
                                context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                    }
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                Log.d("#searchSeaDiaFrag", "######################### before text changed###########################" + after + " " + start + " " + s + " " + count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Log.d("#searchSeaDiaFrag", "######################### on text changed###########################");

                searchText = s.toString().trim();
                // A new text starts with no stage switches counted, so RetryRunnable can again
                // move through all three stages.
                searchCount = 0;

                if (searchText.length() != 0) {

                    if (clearButton.getVisibility() == View.GONE) {
                        clearButton.setVisibility(View.VISIBLE);
                    }

                } else {

                    clearButton.setVisibility(View.GONE);
                    Log.d("#searchSeaDiaFrag", "---------searchString was empty");
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {
                searchString = editable.toString().trim();
                Log.d("#searchSeaDiaFrag", "######################### after text changed##########################  " + editable);

                // Every edit, deletions included, resets paging and restarts from the first
                // product page with the full current text. For example, typing "ab" searches "a"
                // and then starts over for "ab".
                if (searchText.isEmpty()) {

                    reinitializeFetch();
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    reinitializeFetch();
                    search(searchString);

                }


            }
        });
        Log.d("#searchSeaDiaFrag", "etSearch text watcher set");


        // noItemsText and progressBar are looked up last. The listeners above only use them once
        // the user acts, which is after this method returns.
        noItemsText = (TextView) rootView.findViewById(R.id.tv_no_items_available);

        progressBar = (ProgressBar) rootView.findViewById(R.id.pro_bar);
    }


    public final void initApiClient() {
        this.apiClient = new ApiClient(context);
    }


    /**
     * Puts paging back on the first product page for a new text. isMoreAvailable, dataCount and
     * typeSwitched keep their old values until the next response or switch, and searchCount is
     * reset by onTextChanged instead.
     */
    public final void reinitializeFetch() {
        Log.d("#searchSeaDiaFrag", "reinitializeFetch() is called");

        enableScrollListener(false);
        showLoader = false;
        offset = 0;
        requestAttempts = 0;


        // The adapter is told about the change only when rows were actually removed.
        if (!items.isEmpty()) {
            items.clear();
            searchAdapter.notifyDataSetChanged();
        }

        apiClient.cancelAll();

        // Set after the reset above, so the first request for the new text always targets products
        // at offset 0.
        searchType = TYPE_PRODUCT;

        noItemsText.setVisibility(View.GONE);


        // Clears isLoading so that the search call which follows in afterTextChanged is not
        // dropped.
        searchAdapter.setLoaded();

        Log.d("#searchSeaDiaFrag", "setting offset : " + offset);
        Log.d("#searchSeaDiaFrag", "list size is : " + items.size());
        Log.d("#searchSeaDiaFrag", "TYPE_STATUS is : " + searchType);
        Log.d("#searchSeaDiaFrag", "isMoreAvailable is : " + isMoreAvailable);
        Log.d("#searchSeaDiaFrag", "notifyDataSetChanged() is called");


    }

    public final void enableScrollListener(final boolean wantScrollListener) {
        Log.d("#searchSeaDiaFrag", "setScrollListener() is called for shouldSet : " + wantScrollListener);

        // Paging is switched on and off by installing or removing this Actionable. The adapter's
        // scroll listener stays registered and calls the Actionable only when one is set.
        if (wantScrollListener) {
            searchAdapter.setLoadMoreListener(new Actionable() {
                @Override
                public void perform() {
                    Log.d("#searchSeaDiaFrag", "........................................ onScroll called...............................");

                // pos is only logged; the loader row is later removed by value, not by this index.
                final int pos = items.size();
                Log.d("#searchSeaDiaFrag", "pos to add null item is : " + pos);

                // a null item is shown as the loader row
                items.add(null);
                Log.d("#searchSeaDiaFrag", "null item added at position : " + (items.size() - 1));

                // The insert is announced from a posted Runnable, so the adapter is not notified
                // while RecyclerView is still inside the onScrolled call that ran perform.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        searchAdapter.notifyItemInserted(items.size() - 1);
                    }
                });


                Log.e("#searchSeaDiaFrag", "notifiyitemchanged is called");


                Log.e("#searchSeaDiaFrag", "notifyDataSetChanged() called");

                Log.d("#searchSeaDiaFrag", "fetchData() is called from scroller");
                // Fetches either the next page of the current stage, using the offset
                // FetchCallback moved on, or the first page of a stage that switchType has just
                // moved to.
                fetchData(searchString, new ResultCallback() {
                    @Override
                    public void onResult(boolean resultState) {
                        Log.e("#searchSeaDiaFrag", "*************listener invoked in scroll*************");
                        Log.d("#searchSeaDiaFrag", "isMoreAvailable is : " + isMoreAvailable);

                        if (resultState) {

                            if (isMoreAvailable) {

                                // remove(null) removes the first null in the list, which is the
                                // loader row added above.
                                if (items.contains(null)) {
                                    items.remove(null);
                                }

                                searchAdapter.notifyDataSetChanged();


                                Log.d("#searchSeaDiaFrag", "null item removed from position : " + pos);

                                // Short page. Products and modules move on to the next stage for
                                // later scrolls. For sub-modules no stage follows, so paging is
                                // switched off.
                                if (dataCount > 0 && dataCount < 10) {
                                    Log.d("#searchSeaDiaFrag", "count was < 10");

                                    if (searchType != TYPE_SUB_MODULE) {
                                        switchType(searchType);
                                        Log.e("#searchSeaDiaFrag", "typestatus3" + searchType);

                                    } else {
                                        enableScrollListener(false);
                                    }

                                }


                            } else {

                                if (items.contains(null)) {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    items.remove(null);
                                }


                                Log.d("#searchSeaDiaFrag", "null item removed at position : " + pos);

                                // switchType works from the type it is given, so this call and the
                                // RetryRunnable scheduled for the same empty page, which passes
                                // the type it captured, both land on the same next stage.
                                if (searchType != TYPE_SUB_MODULE) {
                                    switchType(searchType);
                                    Log.e("#searchSeaDiaFrag", "typestatus4" + searchType);
                                } else {

                                    // After the last stage comes back empty, the no-items text is
                                    // shown only if nothing at all was found and a sub-module
                                    // request has set showLoader.
                                    if (items.size() == 0) {
                                        if (showLoader) {
                                            noItemsText.setVisibility(View.VISIBLE);
                                        } else {
                                            noItemsText.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    enableScrollListener(false);

                                    progressBar.setVisibility(View.INVISIBLE);
                                }

                                searchAdapter.notifyDataSetChanged();


                            }

                            // isLoading is cleared only on a true result. After a false one it
                            // stays true, so neither scroll loads nor search calls run until
                            // reinitializeFetch clears it.
                            searchAdapter.setLoaded();
                        }
                    }
                }, searchType);
            }
            });
            Log.d("#searchSeaDiaFrag", "searchAdapter.setOnLoadMoreListener is set");
        } else {
            searchAdapter.setLoadMoreListener(null);
            Log.d("#searchSeaDiaFrag", "searchAdapter.setOnLoadMoreListener is set to null");
        }

    }


    /**
     * Builds one page request. The stage chooses the action name, and the limit is always "10",
     * which matches the step of 10 in FetchCallback and the under-10 short-page test. Returns null
     * when the stage is -1 or the JSON cannot be built.
     */
    public final JSONObject createRequest(String searchString, int searchType) {

        Log.d("#searchSeaDiaFrag", "createRequest() is called");
        Log.d("#searchSeaDiaFrag", "for search string : " + searchString);
        Log.d("#searchSeaDiaFrag", "for searchType : " + searchType);
        Log.d("#searchSeaDiaFrag", "for offset : " + offset);

        String operation = "";
        if (searchType == TYPE_PRODUCT) {
            operation = "search_product";
        }
        if (searchType == TYPE_MODULE) {
            operation = "search_module";
        }
        if (searchType == TYPE_SUB_MODULE) {
            operation = "search_submodule";
        }
        if (searchType == -1) {
            return null;
        } else {
            try {
                Log.e("#searchSeaDiaFrag", "action name" + operation);
                return new JSONObject().put("action", operation).put("key_words", searchString).put("limit", "10").put("offset", offset);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return null;

    }


    public final void fetchData(final String searchString, final ResultCallback callback, int searchType) {

        Log.e("#searchSeaDiaFrag", "---------------fetchData() is called--------------" + searchType);

        // Every sub-module request raises requestAttempts; RetryRunnable stops moving on once this
        // passes 1. Each request also sets showLoader after 100 ms, which is too late for an empty
        // result, because FetchCallback sets showLoader itself.
        if (searchType == TYPE_SUB_MODULE) {

            requestAttempts++;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    showLoader = true;

                }
            }, 100);

        }
        final JSONObject request = createRequest(searchString, searchType);
        // A null request means no stage is left. The loader row and progress bar are cleared, and
        // callback is never invoked for this call.
        if (request != null) {
            apiClient.sendRequest(request, Boolean.FALSE, new FetchCallback(this, callback, searchString));

        } else {
            Log.e("#searchSeaDiaFrag", "request object is null");
            searchAdapter.setLoaded();
            if (items.contains(null)) {
                items.remove(null);
            }
            progressBar.setVisibility(View.INVISIBLE);
            searchAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Moves to the stage after type: products to modules, modules to sub-modules, and anything
     * else to -1, which makes createRequest return null. Each real switch restarts paging at
     * offset 0 and raises searchCount by one; the move to -1 does neither.
     */
    public final void switchType(int type) {
        Log.d("#searchSeaDiaFrag", "switchSearchType() is called for : ");

        switch (type) {

            case TYPE_PRODUCT:

                searchType = TYPE_MODULE;
                offset = 0;
                searchCount++;
                typeSwitched = true;
                Log.d("#searchSeaDiaFrag", "TYPE_PRODUCT");
                break;

            case TYPE_MODULE:
                searchType = TYPE_SUB_MODULE;
                offset = 0;
                typeSwitched = true;
                searchCount++;
                Log.d("#searchSeaDiaFrag", "TYPE_MODULE");
                break;

            default:
                searchType = -1;
                offset = 0;
                Log.d("#searchSeaDiaFrag", "default");
                break;
        }


    }

    /**
     * All three stages pass the same values on to resultHandler and dismiss the loader; any other
     * type is ignored. The meaning of id and gcatId depends on the row kind, as the bind code
     * shows.
     */
    public final void notifyResultSelected(int type,
                                      String uid,
                                      int which,
                                      int id,
                                      int gcatId) {

        Log.e("#searchSeaDiaFrag", "search type" + type);

        switch (type) {
            case TYPE_PRODUCT:
                Log.e("#searchSeaDiaFrag", "type1  " + type + "  " + uid + "  " + which + "  " + id + "  " + gcatId);
                resultHandler.onUpdate(type, uid, which, id, gcatId);
                ApplicationUtils.dismissLoader(getActivity());
                break;

            case TYPE_MODULE:
                Log.e("#searchSeaDiaFrag", "type2 " + type + " " + uid + " " + which + " " + id + " " + gcatId);
                resultHandler.onUpdate(type, uid, which, id, gcatId);
                ApplicationUtils.dismissLoader(getActivity());
                break;
            case TYPE_SUB_MODULE:
                Log.e("#searchSeaDiaFrag", "type3 " + type + " " + uid + " " + which + " " + id + " " + gcatId);
                resultHandler.onUpdate(type, uid, which, id, gcatId);
                ApplicationUtils.dismissLoader(getActivity());
                break;

        }
    }


    /**
     * Shows items with one layout per row kind and starts paging from its own scroll listener.
     * isLoading guards against a second load while a page is pending.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public Actionable loadMoreListener;
        public int totalItemCount, lastVisibleItem;
        public boolean isLoading = false;
        /**
         * How many rows before the end a load starts.
         */
        public int visibleThreshold = 5;

        public SearchAdapter() {
            Log.d("#searchSeaDiaFrag", "SearchAdapter const is called");

            // The layout manager is read once here and kept by the listener below.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    Log.e("#searchSeaDiaFrag", "onScrolled() is invoked...");
                    Log.e("#searchSeaDiaFrag", "isLoading is " + isLoading);


                    totalItemCount = layoutManager.getItemCount();
                    Log.e("#searchSeaDiaFrag", "totalItemCount is " + getTotalItemCount());

                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    Log.e("#searchSeaDiaFrag", "lastVisibleItem is " + getLastVisibleItem());

                    Log.e("#searchSeaDiaFrag", "visibleThreshold is " + getVisibleThreshold());

                    Log.e("#searchSeaDiaFrag", "lastVisibleItem + visibleThreshold is " + (getLastVisibleItem() + getVisibleThreshold()));


                    // load the next page once the end of the list comes near
                    if (!isLoading && getTotalItemCount() <= getLastVisibleItem() + getVisibleThreshold()) {
                        // For example, with 10 rows and row 5 as the last visible one, 10 <= 5 + 5
                        // holds, so a load starts.
                        if (getLoadMoreListener() != null) {
                            Log.d("#searchSeaDiaFrag", "mOnLoadMoreListener.onLoadMore(); is called");

                            getLoadMoreListener().perform();
                        }
                        // isLoading becomes true even when no Actionable is set, which also makes
                        // search() ignore calls until setLoaded runs.
                        setLoading(true);
                    }
                }
            });
            Log.d("#searchSeaDiaFrag", "scroll listener is set for recyclerView");
        }

        public int getTotalItemCount() {
            return totalItemCount;
        }

        public int setTotalItemCount(int totalItemCount) {
            this.totalItemCount = totalItemCount;
            return totalItemCount;
        }

        public int getLastVisibleItem() {
            return lastVisibleItem;
        }

        public int setLastVisibleItem(int lastVisibleItem) {
            this.lastVisibleItem = lastVisibleItem;
            return lastVisibleItem;
        }

        public int getVisibleThreshold() {
            return visibleThreshold;
        }

        public Actionable getLoadMoreListener() {
            return loadMoreListener;
        }

        public boolean isLoading() {
            return isLoading;
        }

        public boolean setLoading(boolean loading) {
            isLoading = loading;
            return loading;
        }

        public void setLoaded() {
            Log.d("#searchSeaDiaFrag", " setLoaded() called");
            isLoading = false;
        }

        public void setLoadMoreListener(Actionable loadMoreListener) {
            this.loadMoreListener = loadMoreListener;

        }


        @Override
        public int getItemViewType(final int position) {
            // Returns 1 for the loader row (a null element) and for an unknown type, 2 for a
            // product, and 3 for a module or sub-module. onCreateViewHolder maps these codes back
            // to holders.
            Log.e("#searchSeaDiaFrag", "SearchAdapter getItemViewType() is invoked...for posotion : " + position);

            SearchDataModel dataModel = items.get(position);

            if (items.get(position) != null) {


                if (dataModel.getType() == TYPE_PRODUCT) {
                    Log.d("#searchSeaDiaFrag", "getItemView has returned PRODUCT_VIEW");
                    return 2;

                } else if (dataModel.getType() == TYPE_MODULE) {
                    Log.d("#searchSeaDiaFrag", "getItemView has returned TYPE_MODULE");
                    return 3;

                } else if (dataModel.getType() == TYPE_SUB_MODULE) {
                    Log.d("#searchSeaDiaFrag", "getItemView has returned TYPE_SUB_MODULE");
                    return 3;

                }

            } else {
                Log.d("#searchSeaDiaFrag", "getItemView has returneLinearLayoutManager(d LOADER_VIEW");
                return 1;
            }

            Log.d("#searchSeaDiaFrag", "getItemView has returned default LOADER_VIEW");
            return 1;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.e("#searchSeaDiaFrag", "FilteredUserAdapter onCreateViewHolder() is invoked...");

            // 2 gives a product holder, 3 or 4 a module holder, and any other code the loader
            // holder.
            if (viewType == 2) {
                //inflating Layout
                View view = LayoutInflater.from(context).inflate(R.layout.gift_card_list_item, parent, false);
                Log.e("#searchSeaDiaFrag", " going for UserViewHolder");
                return new ProductViewHolder(view);

            } else if (viewType == 3) {

                View view = LayoutInflater.from(context).inflate(R.layout.layout_module_search, parent, false);
                Log.e("#searchSeaDiaFrag", " going for ModuleViewHolder");
                return new ModuleViewHolder(view);
            } else if (viewType == 4) {

                View view = LayoutInflater.from(context).inflate(R.layout.layout_module_search, parent, false);
                Log.e("#searchSeaDiaFrag", " going for ModuleViewHolder");
                return new ModuleViewHolder(view);
            } else {

                View view = LayoutInflater.from(context).inflate(R.layout.loader_list_item, parent, false);
                Log.e("#searchSeaDiaFrag", " inside onCreateViewHolder LOADER_VIEW----------------------------");
                return new LoadingViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {

            Log.e("#searchSeaDiaFrag", "FilteredUserAdapter onBindViewHolder() is invoked... for position : " + listPosition);

            // currentItem is shared across binds and replaced by each one, so the click listeners
            // below capture the values they need in final locals instead of reading it later.
            currentItem = items.get(listPosition);

            if (holder instanceof ProductViewHolder) {


                final ProductViewHolder productViewHolder = (ProductViewHolder) holder;

                offerText = currentItem.getProductDescription();

                // The subtitle is the description up to the first carriage return, or the whole
                // description when there is none.
                offerTitle = offerText;
                if (offerText.indexOf("\r") != -1) {
                    offerTitle = offerText.substring(0, offerText.indexOf("\r"));
                }
                Log.e("#searchSeaDiaFrag", " UserViewHolder instance");
                Log.e("#searchSeaDiaFrag", "offer is" + offerTitle);

                productViewHolder.productName.setText(currentItem.getProductName());
                productViewHolder.productTitle.setText(offerTitle);

                // imageLoader is created by the first ProductViewHolder, so it already exists when
                // a product row is bound.
                imageLoader.displayImage(items.get(listPosition).getImageUri(), productViewHolder.productImage);

                final int type = currentItem.getType();
                final String uid = currentItem.getProductId();
                // which is the item's request type, passed to the handler as it is; product clicks
                // send 0 for both numeric ids.
                final int which = currentItem.getRequestType();


                productViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        Log.e("#searchSeaDiaFrag", "onclick of userviewholder is called");
                        notifyResultSelected(type, uid, which, 0, 0);
                    }
                });

            }
            if (holder instanceof ModuleViewHolder) {

                Log.e("#searchSeaDiaFrag", " ModuleViewHolder instance");

                ModuleViewHolder moduleViewHolder = (ModuleViewHolder) holder;

                final int type = currentItem.getType();

                // Module and sub-module rows share one holder and layout; the item's type decides
                // which name and ids are shown and sent.
                if (type == TYPE_MODULE) {
                    Log.e("#searchSeaDiaFrag", " TYPE_MODULE instance");
                    final String name = currentItem.getModuleName();

                    final int id = currentItem.getModuleId();


                    moduleViewHolder.moduleName.setText(name);
                    Log.e("#searchSeaDiaFrag", " ================================================setting module name as " + name);

                    moduleViewHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.e("#searchSeaDiaFrag", "onclick of moduleview Module is called");
                            // Module clicks send an empty uid, -1 for which, and the module id in
                            // the id slot.
                            notifyResultSelected(type, "", -1, id, 0);
                        }
                    });

                }
                if (type == TYPE_SUB_MODULE) {
                    Log.e("#searchSeaDiaFrag", " TYPE_SUB_MODULE instance");
                    final String name = currentItem.getSubModuleName();
                    final int gitcardcatId = currentItem.getSubModuleCategoryId();

                    final int id = currentItem.getSubModuleId();

                    moduleViewHolder.moduleName.setText(name);
                    Log.e("#searchSeaDiaFrag", " ================================================setting sub module name as " + name);

                    moduleViewHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.e("#searchSeaDiaFrag", " onclick of submoduleview is called " + gitcardcatId + " " + id);
                            // For sub-modules the category id goes in the id slot, and the
                            // sub-module id in the gcatId slot.
                            notifyResultSelected(type, "", -1, gitcardcatId, id);
                        }
                    });
                }
                Log.d("#searchSeaDiaFrag", " ModuleViewHolder instance");

            } else if (holder instanceof LoadingViewHolder) {
                Log.e("#searchSeaDiaFrag", " LoaderViewHolder instance");
            }


        }

        @Override
        public int getItemCount() {

            Log.e("#searchSeaDiaFrag", " getItemCount() called and is : " + items.size());
            // Includes the loader row, because a null element counts as an item.
            return (items == null) ? 0 : items.size();

        }


    }

    /**
     * Holds the views of one product row. Creating it also creates the shared imageLoader the
     * first time.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView productTitle;
        public TextView productName;
        public ImageView productImage;
        public RelativeLayout container;


        public ProductViewHolder(View itemView) {
            super(itemView);


            container = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            // Clears the row's background colour to the transparent colour resource.
            container.setBackgroundColor(getResources().getColor(R.color.color_transparent));

            productImage = (ImageView) itemView.findViewById(R.id.productImage);
            productName = (TextView) itemView.findViewById(R.id.productName);
            productTitle = (TextView) itemView.findViewById(R.id.productTitle);

            // One ImageLoader is kept on the fragment and shared by every product row.
            if (imageLoader == null) {
                imageLoader = new ImageLoader(context);
            }
            Log.d("#searchSeaDiaFrag", " inside UserViewHolder inner class");

        }
    }

    /**
     * Holds the row shown for a null element while a page loads.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            Log.d("#searchSeaDiaFrag", " inside LoadingViewHolder iLinearLayoutManager(nner class");

        }
    }

    /**
     * Used for both module and sub-module rows, which share one layout.
     */
    public class ModuleViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView moduleName;

        public ModuleViewHolder(View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            moduleName = (TextView) itemView.findViewById(R.id.module_name);
            Log.d("#searchSeaDiaFrag", " inside UserViewHolder inner class");

        }
    }

    /**
     * true means the response arrived and its data array was read, whether empty or not. false
     * means the request failed or the data could not be parsed.
     */
    public interface ResultCallback {

        void onResult(boolean status);
    }

    // swallows the IndexOutOfBoundsException RecyclerView may throw while laying out
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                // The exception ends this layout pass without being rethrown; a log entry is the
                // only trace of it.
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }

    }


}
