/*
 * Controller contract for a billing flow: event hooks (created, retry, complete, cancel, dismiss,
 * step index, back to cart), loading and visibility switches, int error and progress, and fragment
 * showing and lookup.
 */
package app.callback;

import android.support.v4.app.FragmentManager;

import com.mobile.bnperks.fragments.BillingViewControllerFragment;

public interface BillingViewController {

    void onCreated();
    void onRetry();
    void onComplete();
    void onCancel();
    void onDismiss();
    void onStepChanged(int index);
    void onGoBackToCart();

    void setLoading(boolean loading);
    void setVisible(boolean visible);

    boolean hasFragment(FragmentManager manager);

    void showError(int error);
    void setProgress(int progress);
    void showFragment(BillingViewControllerFragment item);
}
