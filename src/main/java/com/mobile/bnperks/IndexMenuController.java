package com.mobile.bnperks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import app.booking.NotificationInfo;
import app.booking.PaymentModel;
import app.callback.BillingViewController;
import app.callback.ProgressListener;
import app.callback.VisibilityListener;
import app.client.main.model.booking.PackageDataModel;
import app.network.ApiClient;
import app.push.gcm.GcmRegistrar;

import com.google.android.gms.location.LocationListener;
import com.mobile.bnperks.fragments.BillingViewControllerFragment;
import com.mobile.bnperks.fragments.DialogFragments.SearchFragment;
import com.mobile.bnperks.fragments.MyFamilyMembershipTab;
import com.mobile.bnperks.fragments.MySavingController;
import com.mobile.bnperks.fragments.NotificationListFragment;
import com.mobile.bnperks.fragments.OrderManager.OrderHistoryManager.OrderHistoryInfos;
import com.mobile.bnperks.fragments.ProfileFragment;
import com.mobile.bnperks.fragments.PromotionalOffersController;
import com.mobile.bnperks.fragments.SavingXpress;
import com.mobile.bnperks.fragments.TermsConditionsFragment;
import com.mobile.bnperks.fragments.TicketXpress;
import com.mobile.bnperks.fragments.ZipRangeControllerFragment;
import com.mobile.bnperks.helperManager.template.BaseFragment;
import com.mobile.bnperks.services.LocationMoniteringService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The home: lists the app's screens and opens each into frame_container. The list shows again
 * when the back stack is empty. Activity's own setVisible and setProgress serve BillingViewController.
 */
public class IndexMenuController extends AppCompatActivity implements VisibilityListener, BillingViewController,
        LocationListener {

    public static boolean fallbackHandled = false;
    public static PackageDataModel packageDataModel;
    public static String registrationId = "";
    public static int selectedMenuPosition = -1;

    private ListView menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_menu);
        menuList = (ListView) findViewById(R.id.menu_list);
        menuList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.menu_items)));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedMenuPosition = position;
                openScreen(position);
            }
        });
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                boolean home = getSupportFragmentManager().getBackStackEntryCount() == 0;
                menuList.setVisibility(home ? View.VISIBLE : View.GONE);
                if (home) {
                    selectedMenuPosition = -1;
                }
            }
        });
        if (getIntent().hasExtra("web_url")) {
            open(terms("promo", true));
        }
        registerForPush();
        startLocationMonitoring();
    }

    /** With Play Services, reuses the token stored for this version or registers for a new one. */
    private void registerForPush() {
        GcmRegistrar registrar = new GcmRegistrar(this);
        if (!registrar.checkPlayServices(this)) {
            return;
        }
        registrationId = registrar.getRegistrationId(this);
        if (registrationId.isEmpty()) {
            registrar.register(this, null, new GcmRegistrar.RegistrationListener() {
                @Override
                public void onRegistered(String registrationId) {
                    Log.d("IndexMenuController", "registered for push");
                }
            });
        }
    }

    private void openScreen(int position) {
        switch (position) {
            case 0:
                // a new order reference for this checkout
                BillingViewControllerFragment.setSession(new PaymentModel(0, "BN" + System.currentTimeMillis() % 1000000));
                showFragment(new BillingViewControllerFragment());
                break;
            case 1:
                Bundle args = new Bundle();
                args.putString("name", "SavingsXpress");
                Fragment savingXpress = new SavingXpress();
                savingXpress.setArguments(args);
                open(savingXpress);
                break;
            case 2:
                open(new TicketXpress());
                break;
            case 3:
                open(terms("islogin", false));
                break;
            case 4:
                open(new ProfileFragment());
                break;
            case 5:
                open(new NotificationListFragment());
                break;
            case 6:
                open(new OrderHistoryInfos());
                break;
            case 7:
                open(new ZipRangeControllerFragment());
                break;
            case 8:
                open(new MyFamilyMembershipTab());
                break;
            case 9:
                open(new MySavingController());
                break;
            case 10:
                open(new PromotionalOffersController());
                break;
            case 11:
                open(new SearchFragment().newInstance(this, new ProgressListener() {
                    @Override
                    public void onUpdate(int type, String productId, int productType, int id, int subModuleId) {
                        // a module is a screen of this list (its id is the position); a product, or a
                        // sub-module's product, opens the checkout for that gift card
                        if (type == 2) {
                            openScreen(id);
                        } else {
                            BillingViewControllerFragment.setSession(new PaymentModel(1, type == 1 ? productId : String.valueOf(subModuleId),
                                    "1", "BN" + System.currentTimeMillis() % 1000000));
                            showFragment(new BillingViewControllerFragment());
                        }
                    }
                }));
                break;
        }
    }

    /** The terms page; with "promo" it shows the page of this activity's web_url extra. */
    public static Fragment terms(String key, boolean value) {
        Bundle args = new Bundle();
        args.putBoolean(key, value);
        Fragment terms = new TermsConditionsFragment();
        terms.setArguments(args);
        return terms;
    }

    /** A screen that is ready for it handles the back press itself. */
    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (current instanceof BaseFragment && ((BaseFragment) current).isReady()) {
            return;
        }
        super.onBackPressed();
    }

    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Log.d("IndexMenuController", "visibility changed: " + visible);
        // true: a notification was marked read on the server, so the unread count is asked again
        if (visible) {
            refreshUnreadCount();
        }
    }

    @Override
    public void onGoBackToCart() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onComplete() {
        onGoBackToCart();
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
        onGoBackToCart();
    }

    @Override
    public void onDismiss() {
        onGoBackToCart();
    }

    @Override
    public void onStepChanged(int index) {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public boolean hasFragment(FragmentManager manager) {
        return manager.findFragmentById(R.id.frame_container) != null;
    }

    @Override
    public void showError(int error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFragment(BillingViewControllerFragment item) {
        open(item);
    }

    /** Shows under the title how many of the member's notifications are unread. */
    public void showUnreadCount(List<NotificationInfo> notifications) {
        int unread = 0;
        for (NotificationInfo info : notifications) {
            if (!info.isRead()) {
                unread++;
            }
        }
        getSupportActionBar().setSubtitle(unread == 0 ? null : getString(R.string.unread_notifications, unread));
    }

    private void refreshUnreadCount() {
        try {
            new ApiClient(this).sendRequest(NotificationListFragment.request(this), false, new ApiClient.ResponseCallback() {
                @Override
                public void onResponse(boolean status, JSONObject response) throws JSONException {
                    if (status && response.optBoolean("success", false)) {
                        showUnreadCount(NotificationListFragment.parseNotifications(response));
                    }
                }
            });
        } catch (JSONException e) {
            Log.e("IndexMenuController", "request not built: " + e);
        }
    }

    /** The monitoring service runs while the member lets the app have the location. */
    private void startLocationMonitoring() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.startForegroundService(this, new Intent(this, LocationMoniteringService.class));
        }
    }

    /**
     * The screen's GPSControllerDetailed asks the location permission and settings from this
     * activity: their answers go on to the screen (a fragment's own requests reach it through super).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        startLocationMonitoring();
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (current != null && (requestCode >> 16) == 0) {
            current.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (current != null && (requestCode >> 16) == 0) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The fixes the screen's GPSControllerDetailed asks for this activity go on to the screen. */
    @Override
    public void onLocationChanged(Location location) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (current instanceof LocationListener) {
            ((LocationListener) current).onLocationChanged(location);
        }
    }
}
