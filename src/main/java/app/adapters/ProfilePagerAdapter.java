/*
 * Supplies a six-page profile pager, with each page a fragment created on demand and titled by its
 * position. Four of the pages are also kept as StateListener presenters. These are recorded both
 * when getItem creates a page and when instantiateItem returns a page the fragment manager already
 * holds, and updateData pushes a ProfileInfoModel to those four. The password page and the order
 * history page receive no updates.
 */
package app.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.booking.ProfileInfoModel;
import app.callback.StateListener;

import com.mobile.bnperks.fragments.EmailViewFragment;
import com.mobile.bnperks.fragments.NotificationControllerFragment;
import com.mobile.bnperks.fragments.OrderManager.OrderHistoryManager.OrderHistoryInfos;
import com.mobile.bnperks.fragments.OtherViewFragment;
import com.mobile.bnperks.fragments.PasswordViewFragment;
import com.mobile.bnperks.fragments.ProfileViewFragment;

public class ProfilePagerAdapter extends FragmentPagerAdapter {

    /**
     * Set only when getItem creates the page, so they stay null for pages the fragment manager
     * restored.
     */
    private ProfileViewFragment profileFragment;
    private EmailViewFragment emailFragment;
    private PasswordViewFragment passwordFragment;
    private NotificationControllerFragment notificationFragment;
    private OtherViewFragment otherFragment;

    /**
     * Presenters for pages 0, 1, 3 and 5; instantiateItem overwrites them with whichever fragment
     * is current at those positions.
     */
    private StateListener profilePresenter;
    private StateListener emailPresenter;
    private StateListener notificationPresenter;
    private StateListener otherPresenter;

    public ProfilePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The presenters are set as the pager instantiates each page, also a page that the fragment
     * manager restored. A page not yet instantiated leaves its presenter null, and this throws.
     */
    public void updateData(ProfileInfoModel infoModel){
        profilePresenter.onStateChanged(infoModel);
        emailPresenter.onStateChanged(infoModel);
        notificationPresenter.onStateChanged(infoModel);
        otherPresenter.onStateChanged(infoModel);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either reuses the fragment the manager holds for this position or calls
        // getItem to make one.
        Object page = super.instantiateItem(container, position);
        // A restored page skips getItem, so its presenter is taken from here.
        switch (position) {
            case 0:
                profilePresenter = (StateListener) page;
                break;
            case 1:
                emailPresenter = (StateListener) page;
                break;
            case 3:
                notificationPresenter = (StateListener) page;
                break;
            case 5:
                otherPresenter = (StateListener) page;
                break;
        }
        return page;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle, both of which return null for any
        // other position.
        return 6;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                profileFragment = new ProfileViewFragment();
                profilePresenter = profileFragment;
                return profileFragment;
            case 1:
                emailFragment = new EmailViewFragment();
                emailPresenter = emailFragment;
                return  emailFragment;
            case 2:
                return passwordFragment = new PasswordViewFragment();
            case 3:
                notificationFragment = new NotificationControllerFragment();
                notificationPresenter = notificationFragment;
                return notificationFragment;
            case 4:
                // The order history page is told through its arguments to hide its header, with
                // the key header_visibility set to false.
                Fragment fragment = new OrderHistoryInfos();
                Bundle bundle = new Bundle();
                bundle.putBoolean("header_visibility",false);
                fragment.setArguments(bundle);
                return fragment;
            case 5:
                otherFragment = new OtherViewFragment();
                otherPresenter = otherFragment;
                return otherFragment;

        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow getItem's order, so position 0, the profile view page, is labelled
        // Address.
        switch (position) {
            case 0:
                return "Address";
            case 1:
                return "Email";
            case 2:
                return "Password";
            case 3:
                return "Notification";
            case 4:
                return "My Orders";
            case 5:
                return "Other";

        }
        return null;
    }

}
