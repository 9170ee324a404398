/*
 * Drives a three-page family membership form pager: it fetches the user's profile from the
 * backend, builds the pages through MembershipPagerAdapter, and colors the three step buttons and
 * their lines as pages change. The constructor stores the listeners and starts fetchProfile;
 * initViews then wires the adapter, the tab clicks and PageChangeListener. State is shared through
 * static fields: getFragment replaces tabValidator and profileInfoListener with the
 * current-membership page when that page is created, and copies the forms into
 * MyFamilyMembershipTab's static fields. currentTab is written by the page listener and by
 * onProceed, and onProceed reads it to pick the next page.
 */
package app.forms;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.Extra;
import app.network.ApiClient;
import app.callback.BillingViewController;
import app.callback.Checkable;
import app.callback.ModelListener;
import app.callback.Opaque;
import app.callback.SimpleClickListener;
import app.callback.Sentinel;
import app.callback.Token;
import app.model.ProductInfo;

import com.mobile.bnperks.R;
import com.mobile.bnperks.commonFunctionalityController.ViewPagerController;
import com.mobile.bnperks.fragments.CurrentFamilyMembershipForm;
import com.mobile.bnperks.fragments.FirstMembershipForm;
import com.mobile.bnperks.fragments.MyFamilyMembershipTab;
import com.mobile.bnperks.fragments.SecondMembershipForm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MembershipController class manages the family membership form pager, its tab buttons
 * and the profile data handed to the forms.
 */
public class MembershipController implements SimpleClickListener {
    public View rootView;
    /**
     * Step buttons and their connecting lines: secondLine is lit together with button2, and
     * thirdLine with button3, by the style methods in PageChangeListener.
     */
    public LinearLayout button1, button2, button3, secondLine, thirdLine;
    public TextView tabTitle, subtitle, currentTabText;

    /**
     * Index of the page last reported by PageChangeListener or moved to by onProceed; onProceed
     * only acts on values 0 to 2.
     */
    public int currentTab;
    public ViewPagerController pager;
    public MembershipPagerAdapter pagerAdapter;
    /**
     * Static, so it is shared by every instance. The constructor sets it, getFragment later
     * replaces it with the current-membership page, and both page listeners consult it on page 0.
     */
    public static Checkable tabValidator;
    public static FamilyMemberForm profileCallback;
    public CurrentFamilyMembershipForm currentMembershipForm;
    public FirstMembershipForm firstMembershipForm;
    public SecondMembershipForm secondMembershipForm;
    public Fragment parentFragment;
    public FragmentActivity activity;
    /**
     * Receives the parsed profile in fetchProfile; because getFragment can replace it, whichever
     * listener is set when the response arrives gets the data.
     */
    public static ModelListener profileInfoListener = null;
    /**
     * Becomes true once any profile response arrives; until then onPageScrolled skips the page-0
     * validation.
     */
    public boolean profileLoaded = false;

    /**
     * fetchProfile is started before initViews, and its response handler touches no views, only
     * profileInfoListener, which is already set at that point.
     */
    public MembershipController(View rootView, FragmentActivity activity, MyFamilyMembershipTab parent,
                               Checkable tabCheckable, Opaque event,
                               Sentinel formLoadInterface, ModelListener modelListener,
                               Token googleSyncApi, Extra googleSyncActivity) {
        this.activity = activity;
        this.rootView = rootView;
        this.parentFragment = parent;
        tabValidator = tabCheckable;
        MembershipController.profileInfoListener = modelListener;
        this.fetchProfile();

        // With a validator, setProfileListeners stores the same validator and model listener again
        // and keeps profileCallback at its current static value; with null, no page check runs
        // until getFragment supplies a validator.
        if (tabCheckable != null) {
            this.setProfileListeners(tabValidator, profileCallback, modelListener, googleSyncApi, googleSyncActivity);
        }

        initViews(rootView);
    }

    public final void initViews(View rootView) {

        // Uses the parent fragment's child fragment manager, so the pages are nested in that
        // fragment rather than in the activity.
        pagerAdapter = new MembershipPagerAdapter(parentFragment.getChildFragmentManager());

        //For showing the pager and tabs
        pager = (ViewPagerController) rootView.findViewById(R.id.MyMembershipPager);

        button1 = (LinearLayout) rootView.findViewById(R.id.linearbutton1);
        button2 = (LinearLayout) rootView.findViewById(R.id.linearbutton2);
        button3 = (LinearLayout) rootView.findViewById(R.id.linearbutton3);
        secondLine = (LinearLayout) rootView.findViewById(R.id.secondline);
        thirdLine = (LinearLayout) rootView.findViewById(R.id.thirdline);

        // tabTitle is found by the support library's text2 id, not by an app id; tabTitle is
        // highlighted for steps 2 and 3, subtitle only for step 3.
        tabTitle = (TextView) rootView.findViewById(android.support.v4.R.id.text2);
        subtitle = (TextView) rootView.findViewById(R.id.text3);

        // Assign the adapter to pager
        currentTabText = (TextView) rootView.findViewById(R.id.currentTabTetx);
        pager.setAdapter(pagerAdapter);
        // Set the tab button click listeners
        button1.setOnClickListener(new TabClickListener());
        // Each button gets its own TabClickListener, which maps the clicked view's id to a page.
        button2.setOnClickListener(new TabClickListener());
        button3.setOnClickListener(new TabClickListener());

        // The cast requires the activity to implement BillingViewController; otherwise it throws
        // ClassCastException after the adapter and tab clicks are already wired.
        BillingViewController controller = (BillingViewController) activity;

        pager.addOnPageChangeListener(new PageChangeListener());



    }


    /**
     * Replaces all three shared static listeners at once; a null argument clears the matching
     * field.
     */
    public final void setProfileListeners(Checkable tabCheckable, FamilyMemberForm tabEvent,
                                          ModelListener profileInfo, Token googleSyncApi,
                                          Extra googleSyncActivity) {

        tabValidator = tabCheckable;
        profileCallback = tabEvent;
        profileInfoListener = profileInfo;

    }

    public final void fetchProfile() {
        final ApiClient apiClient = new ApiClient(activity);
        JSONObject obj = new JSONObject();
        obj = addFetchAction(obj);

        // The response handler copies data.basicInfo into a new ProductInfo and passes it to
        // profileInfoListener.
        apiClient.sendRequest(obj, true, false, new ApiClient.ResponseCallback() {

            @Override
            public void onResponse(boolean isSuccess, JSONObject response) throws JSONException {
                Log.e("profile", "fetch profile for json onject, success " + isSuccess);
                // Set before parsing and regardless of isSuccess, so the page-0 check in
                // onPageScrolled starts even after a failed request.
                profileLoaded = true;

                // getJSONObject throws JSONException when data or basicInfo is missing, which ends
                // the handler before the listener is called; the optString calls below return an
                // empty string for absent keys instead.
                JSONObject basicInfo = response.getJSONObject("data").getJSONObject("basicInfo");
                String userName = basicInfo.optString("username");
                String firstName = basicInfo.optString("firstName");
                String lastName = basicInfo.optString("lastName");
                String name = firstName + " " + lastName;
                String addressOne = basicInfo.optString("addressOne");
                String addressTwo = basicInfo.optString("addressTwo");
                String city = basicInfo.optString("city");
                String state = basicInfo.optString("state");
                String zip = basicInfo.optString("ZIP");
                String phone = basicInfo.optString("phone");
                String email = basicInfo.optString("email");
                ProductInfo productInfo = new ProductInfo();
                productInfo.buyer = firstName;
                productInfo.buyerLastName = lastName;
                // The address lines are joined by one space, so "12 Oak St" with an absent
                // addressTwo becomes "12 Oak St " with a trailing space.
                productInfo.buyerAddress = addressOne + " " + addressTwo;
                productInfo.buyerCity = city;
                productInfo.buyerState = state;
                productInfo.buyerZipCode = zip;
                productInfo.buyerPhone = phone;
                productInfo.buyerEmail = email;
                Log.e("profile", "profiel data interrface  " + profileInfoListener);
                // Calls whatever listener the static field holds now, which may be the
                // current-membership page set by getFragment rather than the listener given to the
                // constructor.
                profileInfoListener.onModelLoaded(productInfo);


            }
        });

    }

    /**
     * Moves the pager on to the next form tab.
     */
    @Override
    public void onProceed() {

        String logMessage = "";
        // Moves one page forward from currentTab: 0 goes to 1, and 1 goes to 2. On 2 nothing moves
        // because the pager has only three pages, and any other value returns without logging.
        switch (currentTab) {
            case 0:


                currentTab = 1;
                pager.setCurrentItem(1);
                logMessage = "sproceed to next on first ";

                break;
            case 1:
                currentTab = 2;
                pager.setCurrentItem(2);
                logMessage = "sproceed to next on second ";

                break;
            case 2:
                logMessage = "sproceed to next on third ";

                break;
            default:
                return;
        }
        Log.e("newTab", logMessage);
    }

    /**
     * Adds the action key to the given object and returns that same object; a JSONException is
     * only logged, and the object is then sent without the key.
     */
    public final JSONObject addFetchAction(JSONObject obj) {
        try {
            obj.put("action", "fetchProfileInfo");

        } catch (JSONException e) {
            Log.d("error", "caught exception in setProfileInfoInSameReference in profileController " + e);
        }

        return obj;
    }

    public final void resetToFirstTab() {

        // Jumps to page 0 with no smooth scroll; the page listeners call it when the validator
        // reports the first form as not checked.
        pager.setCurrentItem(0, false);
    }

    /**
     * Class that creates the three fragments contained in the pager.
     */
    public class MembershipPagerAdapter extends FragmentPagerAdapter {

        public MembershipPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        /**
         * FragmentPagerAdapter calls getItem only when a page's fragment is not yet in the
         * fragment manager, so the static assignments in getFragment run when a page is first
         * created, not on every page switch.
         */
        @Override
        public android.support.v4.app.Fragment getItem(int position) {

            switch (position) {
                case 0:
                    Log.e("tabchange", "get item 0  ");
                    return getFragment("currentMembership");
                case 1:
                    Log.e("tabchange", "get item 1 ");
                    return getFragment("firstMembership");
                case 2:
                    Log.e("tabchange", "get item  2  ");
                    return getFragment("secondMembership");
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must match the three cases in getItem and the three step buttons.
            return 3;
        }
    }


    public final android.support.v4.app.Fragment getFragment(String forWhom) {

        // Each known key creates a new page and publishes it through shared static fields; an
        // unknown key returns null.
        if (forWhom.equals("currentMembership")) {
            Log.e("tabchange", "get membership fragment   0  ");
            currentMembershipForm = CurrentFamilyMembershipForm.newInstance("current", new MyFamilyMembershipTab.FormListener() {


            }, 0);
            Log.e("newTab", "get membership tab instance  ");
            // The current-membership page becomes both the profile listener and the validator, so
            // the fetched profile and the page-0 checks go to it from now on.
            profileInfoListener = currentMembershipForm;
            tabValidator = currentMembershipForm;
            MyFamilyMembershipTab.currentForm = currentMembershipForm;
            // Copied after the line above replaced the validator, so MyFamilyMembershipTab sees
            // the new page.
            MyFamilyMembershipTab.tabValidator = MembershipController.tabValidator;
            return currentMembershipForm;
        }
        if (forWhom.equals("firstMembership")) {
            Log.e("tabchange", "get membership fragment  1 ");
            firstMembershipForm = new FirstMembershipForm();
            Log.e("newTab", "first  membership tab instance  ");
            MyFamilyMembershipTab.firstForm = firstMembershipForm;
            // Copies whatever validator the controller holds now; if page 0 was created first,
            // this is the current-membership page.
            MyFamilyMembershipTab.tabValidator = MembershipController.tabValidator;
            return firstMembershipForm;
        }
        if (forWhom.equals("secondMembership")) {
            Log.e("tabchange", "get membership fragment  2  ");
            secondMembershipForm = new SecondMembershipForm();
            Log.e("newTab", "second   membership tab instance  ");
            MyFamilyMembershipTab.secondForm = secondMembershipForm;
            MyFamilyMembershipTab.tabValidator = MembershipController.tabValidator;
            // formController is read right after construction and before the fragment is attached,
            // so profileCallback gets whatever the SecondMembershipForm constructor left in it.
            profileCallback = secondMembershipForm.formController;
            return secondMembershipForm;
        }


        return null;
    }

    /**
     * Clicks on the three step buttons select pages 0 to 2; the page listener then validates and
     * styles the move, and other views return without logging.
     */
    public class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String logMessage = "";
            switch (v.getId()) {
                case R.id.linearbutton1:

                    pager.setCurrentItem(0);
                    logMessage = "currenttab button 0  ";

                    break;
                case R.id.linearbutton2:
                    pager.setCurrentItem(1);
                    logMessage = "currenttab button 1`on button click  ";

                    break;
                case R.id.linearbutton3:
                    pager.setCurrentItem(2);
                    logMessage = "currenttab button 2 ";

                    break;
                default:
                    return;

            }
            Log.e("tabchange", logMessage);

        }


    }


    /**
     * Keeps currentTab in step with the pager, sends the user back to page 0 while the first form
     * fails the validator, and recolors the step indicator. The style methods call
     * View.setBackground, which needs API 16.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.e("tabchange", "tab change on page scrolll   " + position);
            // ViewPager reports the leftmost visible page while a drag is in progress, so dragging
            // from page 0 toward page 1 reports 0 until page 1 fills the view.
            currentTab = position;
            Log.e("newTab", "page change out side " + currentTab);


            switch (position) {
                case 0:
                    // Once the profile has arrived, an unchecked validator snaps the pager back to
                    // page 0 and returns, undoing a drag off the first form.
                    if (tabValidator != null && profileLoaded) {
                        boolean pageCheck = tabValidator.isChecked();
                        if (!pageCheck) {
                            resetToFirstTab();
                            Log.e("tabing", "currenttab is tab is  tabing  ");
                            return;
                        }
                    }
                    Log.e("newTab", "profile not valid position 1 ");
                    break;
                case 1:


                    Log.e("tabing", "currenttab is tab is  tabing  ");

                    Log.e("newTab", "profile not valid position 2 ");
                    break;
                case 2:


                    Log.e("tabing", "currenttab is tab is  tabing  ");

                default:

                    break;
            }
            Log.e("newTab", "profile not valid position 3 ");


        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public final void dispatchPageSelected(int position) {

            // Indexes outside 0 to 2 leave the views unchanged.
            switch (position) {
                case 0:
                    applyFirstTabStyle(position);
                    break;
                case 1:
                    applySecondTabStyle(position);
                    break;
                case 2:
                    applyThirdTabStyle(position);
                    break;
                default:
                    break;
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public final void applyFirstTabStyle(int position) {
            Log.e("tabchange", "tab change one  " + position);
            // Step 1 look: the lines and buttons for steps 2 and 3 are faded, both labels are
            // dark, and the header text is shown.
            secondLine.setBackgroundColor(activity.getResources().getColor(R.color.family_memebrship_fade));
            button2.setBackground(activity.getResources().getDrawable(R.drawable.circle_view));
            tabTitle.setTextColor(activity.getResources().getColor(R.color.cardview_dark_background));
            thirdLine.setBackgroundColor(activity.getResources().getColor(R.color.family_memebrship_fade));
            button3.setBackground(activity.getResources().getDrawable(R.drawable.circle_view));
            subtitle.setTextColor(activity.getResources().getColor(R.color.cardview_dark_background));
            currentTabText.setVisibility(View.VISIBLE);
            currentTabText.setText("Family Membership Sign Up Form");

        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public final void applySecondTabStyle(int position) {
            Log.e("tabchange", "tab change two  " + position);
            // Step 2 look: the line and button for step 2 are white and tabTitle is highlighted,
            // while step 3 stays faded.
            secondLine.setBackgroundColor(activity.getResources().getColor(R.color.white));
            button2.setBackground(activity.getResources().getDrawable(R.drawable.circle_view_white));
            tabTitle.setTextColor(activity.getResources().getColor(R.color.family_memebrship_text));
            thirdLine.setBackgroundColor(activity.getResources().getColor(R.color.family_memebrship_fade));
            button3.setBackground(activity.getResources().getDrawable(R.drawable.circle_view));
            subtitle.setTextColor(activity.getResources().getColor(R.color.cardview_dark_background));
            currentTabText.setVisibility(View.VISIBLE);
            currentTabText.setText("Newly Additional Family Member Information");
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public final void applyThirdTabStyle(int position) {
            Log.e("tabchange", "tab change three " + position);
            // Step 3 look: all lines and buttons are white, both labels are highlighted, and the
            // header text is hidden.
            secondLine.setBackgroundColor(activity.getResources().getColor(R.color.white));
            button2.setBackground(activity.getResources().getDrawable(R.drawable.circle_view_white));
            tabTitle.setTextColor(activity.getResources().getColor(R.color.family_memebrship_text));
            thirdLine.setBackgroundColor(activity.getResources().getColor(R.color.white));
            button3.setBackground(activity.getResources().getDrawable(R.drawable.circle_view_white));
            subtitle.setTextColor(activity.getResources().getColor(R.color.family_memebrship_text));
            currentTabText.setVisibility(View.GONE);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onPageSelected(int position) {

            Log.e("tabchange", "tab scroll not valid on pageselelcted before   " + position);

            Log.e("tabing", "currenttab is tab  " + (tabValidator != null && tabValidator.isChecked()));


            // Recorded before the checks, so onProceed advances from this page. Unlike
            // onPageScrolled, the page-0 check below does not wait for profileLoaded.
            currentTab = position;


            switch (position) {
                case 0:
                    if (tabValidator != null && !tabValidator.isChecked()) {
                        resetToFirstTab();
                        dispatchPageSelected(position);
                        Log.e("tabing", "currenttab is tab is  tabing  ");
                    }
                    Log.e("newTab", "profile not valid position 1 ");
                    break;
                case 1:

                    dispatchPageSelected(position);
                    Log.e("tabing", "currenttab is tab is  tabing  ");

                    Log.e("newTab", "profile not valid position 2");
                    break;
                case 2:

                    dispatchPageSelected(position);
                    Log.e("tabing", "currenttab is tab is  tabing  ");

                    Log.e("newTab", "profile not valid position 3");
                    break;

            }


            Log.e("tab", "tapage change listener on page selected     " + position);
            // Runs for every position, so selecting page 1 calls applySecondTabStyle twice; both
            // calls set the same values, so the views end as after a single call.
            dispatchPageSelected(position);


        }

    }


}
