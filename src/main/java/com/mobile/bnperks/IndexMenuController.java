package com.mobile.bnperks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import app.booking.PaymentModel;
import app.callback.BillingViewController;
import app.callback.ProgressListener;
import app.callback.VisibilityListener;
import app.client.main.model.booking.PackageDataModel;

import com.mobile.bnperks.fragments.BillingViewControllerFragment;
import com.mobile.bnperks.fragments.SavingXpress;
import com.mobile.bnperks.fragments.TermsConditionsFragment;
import com.mobile.bnperks.fragments.TicketXpress;
import com.mobile.bnperks.fragments.DialogFragments.SearchFragment;
import com.mobile.bnperks.helperManager.template.BaseFragment;

/**
 * The home: lists the app's screens and opens each into frame_container. The list shows again
 * when the back stack is empty. Activity's own setVisible and setProgress serve BillingViewController.
 */
public class IndexMenuController extends AppCompatActivity implements VisibilityListener, BillingViewController {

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
}
