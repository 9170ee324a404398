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

    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    @Test
    public void formValidatorAcceptsAndRefusesWithTheFieldsToast() {
        FormValidator validator = new FormValidator(activity);
        assertTrue(validator.checkMaxLength(field("City", "Saratoga Spring")));
        assertNull(toast());
        assertFalse(validator.checkMaxLength(field("City", "Saratoga Springs")));
        assertEquals("Please provide a valid value for City", toast());
        assertFalse(validator.checkMinLength(field("State", "NY")));
        assertEquals("Please provide a valid value for State", toast());
        assertTrue(validator.checkMinLength(field("State", " NYC ")));

        assertTrue(validator.checkAlpha(field("First name", "Mary Ann")));
        assertFalse(validator.checkAlpha(field("First name", "Mary2")));
        assertEquals("Please provide a valid value for First name", toast());
        assertFalse(validator.checkRequiredEmail(field("Email", "   ")));
        assertEquals("Please provide a valid value for Email", toast());
        assertFalse(validator.checkRequiredEmail(field("Email", "jane@perks")));
        assertTrue(validator.checkRequiredEmail(field("Email", "jane.doe@perks.example")));
        assertTrue(validator.checkOptionalEmail(field(null, "")));
        assertFalse(validator.checkEmail(field(null, ".jane@perks.example")));
        assertEquals("Please provide a valid value for all fields", toast());

        assertTrue(validator.checkPhone(field("Phone", "(518) 555-0142"), activity));
        assertFalse(validator.checkPhone(field("Phone", "518)555-0142"), activity));
        assertEquals("Please provide a valid value for Phone", toast());

        // showErrors off: the answer stays, the toast goes
        FormValidator quiet = new FormValidator(activity, false);
        assertFalse(quiet.checkMaxLength(field("City", "Saratoga Springs")));
        assertFalse(quiet.checkNotEmpty(field("City", "")));
        assertNull(toast());
    }

    @Test
    public void activityFieldValidatorAlwaysShowsItsToast() {
        ActivityFieldValidator validator = new ActivityFieldValidator(activity);
        assertFalse(validator.validateNotEmptyAlpha(field("Last name", "")));
        assertEquals("Please provide a valid value for Last name", toast());
        assertFalse(validator.validateNotEmptyAlpha(field("Last name", "O'Neil")));
        assertEquals("Please provide a valid value for Last name", toast());
        assertTrue(validator.validateRequiredEmail(field("Email", "sam.lee@perks.example")));
        assertFalse(validator.validateRequiredEmail(field("Email", "sam@lee")));
        assertEquals("Please provide a valid value for Email", toast());

        assertTrue(ActivityFieldValidator.validateOptionalPhone(field("Cell", ""), activity));
        assertFalse(ActivityFieldValidator.validateOptionalPhone(field("Cell", "555-0142"), activity));
        assertEquals("Please provide a valid value for Cell", toast());
        assertTrue(ActivityFieldValidator.validatePhone(field("Phone", "518-555-0142"), activity));
        assertNull(toast());
    }
}
