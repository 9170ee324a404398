package com.mobile.bnperks;

import android.app.AlertDialog;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.mobile.bnperks.fragments.MyFamilyMembershipTab;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FamilyMembershipTest extends ServerTestCase {

    private MyFamilyMembershipTab tab;

    /** Signs Jane in on the server's sign-in screen (when asked), then opens "Family membership" from the home list. */
    private void openFamilyMembership(boolean signIn) throws Exception {
        if (signIn) {
            GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
            type(guest.findViewById(android.R.id.content), R.id.user_name, "jane.doe");
            type(guest.findViewById(android.R.id.content), R.id.password, "perks2026");
            guest.findViewById(R.id.sign_in).performClick();
            // Sign-in must finish before the home list is opened, so the tab's profile request
            // runs as that member.
            waitUntil(guest::isFinishing);
        }
        tab = (MyFamilyMembershipTab) open(null, "Family membership");
        // The form's view and the profile both come later than the tab, so all three are awaited
        // before any field is read.
        waitUntil(() -> MyFamilyMembershipTab.currentForm != null && MyFamilyMembershipTab.currentForm.getView() != null
                && tab.membershipController.profileLoaded);
    }

    /**
     * Reads the error of a field's TextInputLayout wrapper, which is null when the field has none.
     */
    private static CharSequence error(View page, int wrapperId) {
        return ((TextInputLayout) page.findViewById(wrapperId)).getError();
    }

    /**
     * Writes all nine fields; address, city, state, zip and cell stay fixed, so tests vary only
     * the name, phone and e-mail.
     */
    private static void fill(View page, String first, String last, String phone, String email) {
        type(page, R.id.firstName, first);
        type(page, R.id.fsecondname, last);
        type(page, R.id.address, "12 Elm Street");
        type(page, R.id.city, "Springfield");
        type(page, R.id.state, "IL");
        type(page, R.id.phoneNumber, phone);
        type(page, R.id.zip, "62704");
        type(page, R.id.cellNo, "2175550100");
        type(page, R.id.email, email);
    }

    private int page() {
        return tab.membershipController.pager.getCurrentItem();
    }

    @Test
    public void primaryFormShowsFetchedMemberAndMovesOnOnlyWhenValid() throws Exception {
        openFamilyMembership(true);
        View primary = MyFamilyMembershipTab.currentForm.getView();
        waitUntil(() -> "Jane".equals(text(primary, R.id.firstName)));
        assertEquals("Doe", text(primary, R.id.fsecondname));
        assertNotLogged("First Community Bank");
        // The fetched address keeps its trailing space, and the request check below expects it
        // sent just so.
        assertEquals("12 Elm Street ", text(primary, R.id.address));
        assertEquals("62704", text(primary, R.id.zip));
        assertEquals("2175550143", text(primary, R.id.phoneNumber));
        assertEquals("jane.doe@mail.example", text(primary, R.id.email));

        // An empty first name, a digit in the last name, a six-digit phone and an e-mail without a
        // dotted domain each fail; the address wrapper stays without an error.
        fill(primary, "", "D0e", "217555", "jane.doe@mail");
        primary.findViewById(R.id.nextButton).performClick();
        assertEquals(0, page());
        assertEquals("Please provide a valid value for First name", error(primary, R.id.firstNameWrapper).toString());
        assertEquals("Please provide a valid value for Last name", error(primary, R.id.secondNameWrapper).toString());
        assertEquals("Please provide a valid value for Phone", error(primary, R.id.sixthNameWrapper).toString());
        assertEquals("Please provide a valid value for E-mail", error(primary, R.id.ninthNameWrapper).toString());
        assertNull(error(primary, R.id.thirdNameWrapper));

        // A phone written with brackets, a space and a dash counts as valid, so the pager moves to
        // page 1 and the phone error clears.
        fill(primary, "Jane", "Doe", "(217) 555-0143", "jane.doe@mail.example");
        primary.findViewById(R.id.nextButton).performClick();
        assertEquals(1, page());
        assertNull(error(primary, R.id.sixthNameWrapper));
    }

    @Test
    public void familyMembersAreValidatedAndSentWithThePrimaryMember() throws Exception {
        openFamilyMembership(true);
        waitUntil(() -> "Jane".equals(text(MyFamilyMembershipTab.currentForm.getView(), R.id.firstName)));
        // The fetched primary member is valid as loaded, so next moves straight to the first
        // family form.
        MyFamilyMembershipTab.currentForm.getView().findViewById(R.id.nextButton).performClick();
        assertEquals(1, page());

        View first = MyFamilyMembershipTab.firstForm.getView();
        assertEquals("First Family Member.", text(first, R.id.topMembershipText));
        fill(first, "Ann", "Doe", "2175550144", "ann@mail");
        first.findViewById(R.id.nextButton).performClick();
        assertEquals(1, page());
        assertEquals("Please provide a valid value for E-mail", error(first, R.id.ninthNameWrapper).toString());
        type(first, R.id.email, "ann@mail.example");
        first.findViewById(R.id.nextButton).performClick();
        assertEquals(2, page());

        View second = MyFamilyMembershipTab.secondForm.getView();
        assertEquals("Second Family Member.", text(second, R.id.topMembershipText));
        // The error on T0m shows while typing, without pressing next, and clears as soon as a
        // valid name is typed.
        fill(second, "T0m", "Doe", "2175550145", "tom@mail.example");
        assertEquals("the watcher checks as the member types", "Please provide a valid value for First name",
                error(second, R.id.firstNameWrapper).toString());
        type(second, R.id.firstName, "Tom");
        assertNull(error(second, R.id.firstNameWrapper));
        // Next on the second family form sends the request instead of moving to another page.
        second.findViewById(R.id.nextButton).performClick();

        waitUntil(() -> server.familyRequests.size() == 1);
        JSONObject request = server.familyRequests.get(0);
        assertEquals("family_member_addition", request.getString("action"));
        JSONObject data = request.getJSONObject("data");
        assertEquals("Jane", data.getString("First_Name"));
        assertEquals("12 Elm Street ", data.getString("Address"));
        assertEquals("Ann", data.getString("Family_Member_1:_First_Name"));
        assertEquals("ann@mail.example", data.getString("Family_Member_1:_email"));
        assertEquals("Tom", data.getString("Family_Member_2:_First_Name"));
        // The fixed cell number from fill goes out under the second member's cell key.
        assertEquals("2175550100", data.getString("Family_Member_2:_Cell/Business_Number"));

        String message = "Thank you, Jane. Ann Doe and Tom Doe have been added to your family membership.";
        waitUntil(() -> message.equals(dialogMessage()));
        // The home list stays hidden while the thank-you dialog shows, and its positive button
        // brings the list back.
        assertEquals(View.GONE, home.findViewById(R.id.menu_list).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> home.findViewById(R.id.menu_list).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pagesMoveAfterTheScreenIsRecreated() throws Exception {
        storeSession("G1001", "perks2026");
        ActivityController<IndexMenuController> screen = Robolectric.buildActivity(IndexMenuController.class).setup();
        home = screen.get();
        open("Family membership");
        // After recreation the tab is fetched anew through current, and setting the pager must
        // still change the page.
        home = screen.recreate().get();
        tab = (MyFamilyMembershipTab) current();
        tab.membershipController.pager.setCurrentItem(1);
        assertEquals(1, page());
    }

    @Test
    public void resetClearsTheForm() throws Exception {
        openFamilyMembership(true);
        View primary = MyFamilyMembershipTab.currentForm.getView();
        waitUntil(() -> "Jane".equals(text(primary, R.id.firstName)));
        // The cell field is edited before reset, so the reset is checked on a typed value as well
        // as the fetched ones.
        type(primary, R.id.cellNo, "2175550100");
        primary.findViewById(R.id.resetbutton).performClick();
        for (int id : new int[]{R.id.firstName, R.id.fsecondname, R.id.address, R.id.city, R.id.state,
                R.id.phoneNumber, R.id.zip, R.id.cellNo, R.id.email}) {
            assertEquals("", text(primary, id));
        }
        // The emptied form is invalid, so next keeps the pager on page 0.
        primary.findViewById(R.id.nextButton).performClick();
        assertEquals(0, page());
    }

    @Test
    public void signedOutMemberGetsEmptyFormAndTheServersRefusal() throws Exception {
        // Signed out, the primary form starts empty and is filled by hand.
        openFamilyMembership(false);
        View primary = MyFamilyMembershipTab.currentForm.getView();
        assertEquals("", text(primary, R.id.firstName));
        fill(primary, "Jane", "Doe", "2175550143", "jane.doe@mail.example");
        primary.findViewById(R.id.nextButton).performClick();
        fill(MyFamilyMembershipTab.firstForm.getView(), "Ann", "Doe", "2175550144", "ann@mail.example");
        MyFamilyMembershipTab.firstForm.getView().findViewById(R.id.nextButton).performClick();
        // The second family page is left untouched; the request checked below carries its first
        // name empty, and the server answers by asking to sign in again.
        MyFamilyMembershipTab.secondForm.getView().findViewById(R.id.nextButton).performClick();
        waitUntil(() -> "Please sign in again.".equals(dialogMessage()));
        assertEquals("", server.familyRequests.get(0).getJSONObject("data").getString("Family_Member_2:_First_Name"));
    }
}
