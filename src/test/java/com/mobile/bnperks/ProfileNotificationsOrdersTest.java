/*
 * Robolectric tests of the profile tabs, the notifications list and the order history, each opened
 * from home against the test server. tab finds a profile tab among the child fragments. The tests
 * wait for asynchronous loads, then read text, visibility, colours and drawables from the views.
 * They also check the effects held elsewhere: the stored password preference, the action-bar
 * unread count, and what the server returns when a screen is opened again.
 */
package com.mobile.bnperks;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.core.common.AppConstants;

import com.mobile.bnperks.fragments.EmailViewFragment;
import com.mobile.bnperks.fragments.NotificationControllerFragment;
import com.mobile.bnperks.fragments.NotificationListFragment;
import com.mobile.bnperks.fragments.OrderManager.OrderHistoryManager.OrderHistoryInfos;
import com.mobile.bnperks.fragments.OtherViewFragment;
import com.mobile.bnperks.fragments.PasswordViewFragment;
import com.mobile.bnperks.fragments.ProfileFragment;
import com.mobile.bnperks.fragments.ProfileViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileNotificationsOrdersTest extends ServerTestCase {

    /**
     * Returns the first child fragment of the given type; a missing tab fails the test with its
     * name.
     */
    private static <T extends Fragment> T tab(ProfileFragment profile, Class<T> type) {
        for (Fragment fragment : profile.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Reads the password the app has stored in home's preferences.
     */
    private String password() {
        return AppConstants.getPreferences(home).getString("password", "");
    }

    @Test
    public void profileTabsShowFetchedProfileAndPasswordTabChangesIt() throws Exception {
        ProfileFragment profile = (ProfileFragment) open("G1001", "Profile");
        // Waits for the profile data and for the last tab's view, so every tab has been created
        // before it is read.
        waitUntil(() -> profile.profile != null && tab(profile, OtherViewFragment.class).getView() != null);
        assertEquals(6, profile.pagerAdapter.getCount());
        View address = tab(profile, ProfileViewFragment.class).rootView;
        assertEquals("Jane Doe", text(address, R.id.profile_name));
        // The street and the city line are joined with a newline.
        assertEquals("12 Elm Street\nSpringfield, IL 62704", text(address, R.id.profile_address));
        View email = tab(profile, EmailViewFragment.class).rootView;
        assertEquals("jane.doe@mail.example", text(email, R.id.profile_email));
        assertEquals(View.GONE, email.findViewById(R.id.profile_mobile_email).getVisibility());
        View settings = tab(profile, NotificationControllerFragment.class).rootView;
        assertTrue(((CheckBox) settings.findViewById(R.id.allow_promotion)).isChecked());
        assertFalse(((CheckBox) settings.findViewById(R.id.allow_new_partner)).isChecked());
        assertTrue(((CheckBox) settings.findViewById(R.id.category_health_beauty)).getVisibility() == View.VISIBLE);
        assertFalse(((CheckBox) settings.findViewById(R.id.category_health_beauty)).isChecked());
        assertTrue(((CheckBox) settings.findViewById(R.id.category_shopping)).isChecked());
        // A category that does not apply to this member is hidden, not unchecked.
        assertEquals("not applicable", View.GONE, settings.findViewById(R.id.category_automotive).getVisibility());
        View other = tab(profile, OtherViewFragment.class).rootView;
        assertEquals("Bank: First Community Bank", text(other, R.id.bank_name));
        assertEquals("Last sign-in: 2026-12-01", text(other, R.id.last_login));
        // The bank name is shown on screen but must not appear in the log.
        assertNotLogged("First Community Bank");
        OrderHistoryInfos orders = tab(profile, OrderHistoryInfos.class);
        // The order header stays hidden until orders are listed.
        assertEquals(View.GONE, orders.rootView.findViewById(R.id.order_header).getVisibility());
        waitUntil(() -> orders.orders.size() == 3);

        PasswordViewFragment password = tab(profile, PasswordViewFragment.class);
        View button = password.rootView.findViewById(R.id.change_password_button);
        password.currentPassword.setText("perks2026");
        password.newPassword.setText("newer2027");
        // The mismatched confirmation is caught locally with a toast, before any request is sent.
        password.confirmPassword.setText("newer2028");
        button.performClick();
        assertEquals("The new passwords do not match", ShadowToast.getTextOfLatestToast());

        // A wrong current password is refused by the server, and the stored password stays as it
        // was.
        password.currentPassword.setText("wrong");
        password.confirmPassword.setText("newer2027");
        button.performClick();
        waitUntil(() -> "The current password is not correct.".equals(dialogMessage()));
        assertEquals("the refused change leaves the stored password", "perks2026", password());

        // The accepted change stores the new password and clears the current-password field.
        password.currentPassword.setText("perks2026");
        button.performClick();
        waitUntil(() -> "Your password has been changed.".equals(dialogMessage()));
        assertEquals("newer2027", password());
        assertEquals("", password.currentPassword.getText().toString());
    }

    @Test
    public void profileTabsShowTheProfileAgainAfterTheScreenIsRecreated() throws Exception {
        // Home is built here through a controller so that it can be recreated.
        storeSession("G1001", "perks2026");
        ActivityController<IndexMenuController> screen = Robolectric.buildActivity(IndexMenuController.class).setup();
        home = screen.get();
        ProfileFragment first = (ProfileFragment) open("Profile");
        waitUntil(() -> first.profile != null);
        // Recreation yields a new home instance, and the test waits for the profile to be shown
        // again there.
        home = screen.recreate().get();
        waitUntil(() -> current() instanceof ProfileFragment && ((ProfileFragment) current()).profile != null);
        View address = tab((ProfileFragment) current(), ProfileViewFragment.class).rootView;
        assertEquals("Jane Doe", text(address, R.id.profile_name));
    }

    /**
     * Builds the row afresh and returns the resource id its read-mark drawable was created from.
     */
    private static int readIcon(ListView list, int row) {
        ImageView icon = (ImageView) list.getAdapter().getView(row, null, list).findViewById(R.id.notification_read);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingReadMarkMarksNotificationAndPushReadAndHomeCountFollows() throws Exception {
        NotificationListFragment screen = (NotificationListFragment) open("G1001", "Notifications");
        waitUntil(() -> screen.notifications.size() == 3);
        // The action-bar subtitle carries the unread count: two of the three notifications are
        // unread.
        assertEquals("Unread notifications: 2", home.getSupportActionBar().getSubtitle().toString());
        ListView list = (ListView) screen.rootView.findViewById(R.id.notification_list);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Pizza Palace: two for one", text(list.getChildAt(0), R.id.notification_title));
        assertEquals("Yesterday", text(list.getChildAt(1), R.id.noti_time));
        assertEquals(R.drawable.notification_unread, readIcon(list, 0));
        assertEquals(R.drawable.notification_read, readIcon(list, 2));

        // Tapping the mark updates the item and its icon at once, while the home count updates
        // after the server replies.
        list.getChildAt(0).findViewById(R.id.notification_read).performClick();
        assertTrue(screen.notifications.get(0).isRead());
        assertEquals(R.drawable.notification_read, readIcon(list, 0));
        waitUntil(() -> "Unread notifications: 1".equals(String.valueOf(home.getSupportActionBar().getSubtitle())));

        // the push is marked through markPushAsRead by its pushId; the server refuses a push id sent as a notification id
        list.getChildAt(1).findViewById(R.id.notification_read).performClick();
        // With no unread notifications left, the subtitle is removed, not set to zero.
        waitUntil(() -> home.getSupportActionBar().getSubtitle() == null);

        // read on the server: a new screen lists them read
        NotificationListFragment again = (NotificationListFragment) open("G1001", "Notifications");
        waitUntil(() -> again.notifications.size() == 3);
        assertTrue(again.notifications.get(0).isRead() && again.notifications.get(1).isRead());
        assertNull(home.getSupportActionBar().getSubtitle());
    }

    @Test
    public void orderHistoryShowsStatusColourTotalsAndCombinedItems() throws Exception {
        OrderHistoryInfos history = (OrderHistoryInfos) open("G1001", "Order history");
        waitUntil(() -> history.orderList.getChildCount() == 3);
        assertEquals(View.VISIBLE, history.rootView.findViewById(R.id.order_header).getVisibility());
        Context context = home;

        View combined = history.orderList.getChildAt(0);
        assertEquals("Order 70003 · Dec 10, 2026", text(combined, R.id.order_title));
        // The status colour depends on the order state: orange here, green for delivered, red for
        // cancelled.
        assertEquals(context.getResources().getColor(R.color.orange), ((TextView) combined.findViewById(R.id.order_status)).getCurrentTextColor());
        LinearLayout items = (LinearLayout) combined.findViewById(R.id.order_items);
        assertEquals(3, items.getChildCount());
        assertEquals("1 × Dinner and a movie: $22.50", ((TextView) items.getChildAt(0)).getText().toString());
        // The combined item lists its parts as "incl." lines beneath it.
        assertEquals("incl. 1 × Pizza Palace dinner for two", ((TextView) items.getChildAt(1)).getText().toString());
        assertEquals("incl. 2 × Movie ticket", ((TextView) items.getChildAt(2)).getText().toString());
        assertEquals("Coupon SAVE5: $5.00 off", text(combined, R.id.order_coupon));
        // 22.50 minus the 5.00 coupon gives a total of 17.50.
        assertEquals("Total: $17.50 (2 items)", text(combined, R.id.order_total));

        View delivered = history.orderList.getChildAt(1);
        assertEquals(context.getResources().getColor(R.color.theme_color_green), ((TextView) delivered.findViewById(R.id.order_status)).getCurrentTextColor());
        items = (LinearLayout) delivered.findViewById(R.id.order_items);
        // The unit price string "$25.00" times quantity 2 gives $50.00.
        assertEquals("price \"$25.00\" times 2", "2 × $25 dining certificate: $50.00", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("1 × Car wash: $10.00", ((TextView) items.getChildAt(1)).getText().toString());
        // With no coupon, the coupon line is hidden.
        assertEquals(View.GONE, delivered.findViewById(R.id.order_coupon).getVisibility());
        assertEquals("no last name", "Ship to: Jane, 40 Lake Road, Peoria", text(delivered, R.id.order_ship_to));

        View cancelled = history.orderList.getChildAt(2);
        assertEquals("Cancelled", text(cancelled, R.id.order_status));
        assertEquals(context.getResources().getColor(R.color.red), ((TextView) cancelled.findViewById(R.id.order_status)).getCurrentTextColor());
        // A percentage coupon is shown as a percent off, not as an amount.
        assertEquals("Coupon FALL10: 10% off", text(cancelled, R.id.order_coupon));

        // G0000 is refused, the sign-in message is shown and the list stays empty.
        OrderHistoryInfos none = (OrderHistoryInfos) open("G0000", "Order history");
        waitUntil(() -> "Please sign in again.".equals(dialogMessage()));
        assertEquals(0, none.orderList.getChildCount());
    }
}
