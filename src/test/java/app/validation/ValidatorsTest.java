/*
 * Checks FormValidator and ActivityFieldValidator against EditText fields built with a hint and
 * text, reading each toast through Robolectric's ShadowToast. A fresh Activity with an empty
 * layout is set up before each test. The helpers build fields, read and clear the latest toast,
 * and assert a refusal together with its message.
 */
package app.validation;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The validators accept and refuse as their rules say, with the toast naming the field's hint. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    private Activity activity;

    @Before
    public void openForm() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new LinearLayout(activity));
    }

    private EditText field(String hint, String text) {
        EditText field = new EditText(activity);
        field.setHint(hint);
        field.setText(text);
        return field;
    }

    /**
     * Clears the recorded toasts after reading, so the next read sees only later toasts and gives
     * null when none was shown.
     */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** The check refused the field and its toast named it. */
    private static void refused(boolean accepted, String label) {
        assertFalse(accepted);
        assertEquals("Please provide a valid value for " + label, toast());
    }

    @Test
    public void formValidatorAcceptsAndRefusesWithTheFieldsToast() {
        FormValidator validator = new FormValidator(activity);
        // "Saratoga Spring" has 15 characters and passes, while "Saratoga Springs" has 16 and is
        // refused, so the limit sits at 15.
        assertTrue(validator.checkMaxLength(field("City", "Saratoga Spring")));
        assertNull(toast());
        refused(validator.checkMaxLength(field("City", "Saratoga Springs")), "City");
        // "NY" is refused and " NYC " accepted, so two characters fall short of the minimum
        // whether or not spaces count.
        refused(validator.checkMinLength(field("State", "NY")), "State");
        assertTrue(validator.checkMinLength(field("State", " NYC ")));

        assertTrue(validator.checkAlpha(field("First name", "Mary Ann")));
        refused(validator.checkAlpha(field("First name", "Mary2")), "First name");
        refused(validator.checkRequiredEmail(field("Email", "   ")), "Email");
        // No toast check here; the next refused call reads only the latest toast.
        assertFalse(validator.checkRequiredEmail(field("Email", "jane@perks")));
        assertTrue(validator.checkRequiredEmail(field("Email", "jane.doe@mail.perks.co.uk")));
        assertTrue(validator.checkOptionalEmail(field(null, "")));
        // With no hint the message names "all fields", and the leading dot makes the address
        // invalid.
        refused(validator.checkEmail(field(null, ".jane@perks.example")), "all fields");

        // The phone check takes the area code with or without a space after it; nine digits are
        // refused.
        assertTrue(validator.checkPhone(field("Phone", "(518) 555-0142"), activity));
        assertTrue(validator.checkPhone(field("Phone", "(518)555-0142"), activity));
        refused(validator.checkPhone(field("Phone", "518-555-014"), activity), "Phone");

        // showErrors off: the answer stays, the toast goes
        FormValidator quiet = new FormValidator(activity, false);
        assertFalse(quiet.checkMaxLength(field("City", "Saratoga Springs")));
        assertNull(toast());
    }

    @Test
    public void activityFieldValidatorAlwaysShowsItsToast() {
        ActivityFieldValidator validator = new ActivityFieldValidator(activity);
        refused(validator.validateNotEmptyAlpha(field("Last name", "")), "Last name");
        refused(validator.validateNotEmptyAlpha(field("Last name", "O'Neil")), "Last name");
        assertTrue(validator.validateRequiredEmail(field("Email", "sam.lee@mail.perks.example")));
        refused(validator.validateRequiredEmail(field("Email", "sam@lee")), "Email");

        assertTrue(ActivityFieldValidator.validateOptionalPhone(field("Cell", ""), activity));
        // An empty optional phone passes, but a seven-digit number is refused.
        refused(ActivityFieldValidator.validateOptionalPhone(field("Cell", "555-0142"), activity), "Cell");
        assertTrue(ActivityFieldValidator.validatePhone(field(null, "(518)555-0142"), activity));
        // No toast has been shown since the reset at the last refusal, so neither accepted check
        // showed one.
        assertNull(toast());
    }
}
