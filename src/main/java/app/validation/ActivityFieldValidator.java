/*
 * Validates EditText fields and tells the user about each failure with a message naming the field
 * by its hint. The two phone checks are static: they show a toast through a shared static Toast,
 * cancelling the previous toast so messages do not queue. The instance checks report through
 * ApplicationUtils.showMessage on the stored activity. Every check returns false after reporting.
 * Combined checks stop at the first failure, so the user sees only one message.
 */
package app.validation;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import app.util.ApplicationUtils;

public class ActivityFieldValidator {

    public Activity activity;

    public ActivityFieldValidator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Phone number validation (10 digits once brackets and dashes are removed)
     *
     * @param f EditText
     * @param c Context
     * @return boolean
     */
    public static boolean validatePhone(EditText f, Context c) {
        String value = f.getText().toString().trim();
        // With no hint, the message reads "Please provide a valid value for all fields".
        String label = f.getHint() != null ? f.getHint().toString().trim() : "all fields";
        // "(555) 123-4567" and "(555)123-4567" become "5551234567".
        value = value.replace("(", "").replace(") ", "").replace(")", "").replace("-", "");
        int length = value.length();
        if (length != 10) {
            showToast(c, "Please provide a valid value for " + label, Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Optional Phone number validation
     * @param f EditText
     * @param c Context
     * @return boolean
     */
    public static boolean validateOptionalPhone(EditText f, Context c) {
        String value = f.getText().toString().trim();
        String label = f.getHint() != null ? f.getHint().toString().trim() : "all fields";
        // Only "(", ") ", ")" and "-" are removed; other spaces and characters still count. So
        // "555 123 4567" has length 12 and fails.
        value = value.replace("(", "").replace(") ", "").replace(")", "").replace("-", "");
        int length = value.length();
        System.out.println("str no is "+length);
        // An empty field passes, which makes the number optional; otherwise exactly 10 characters
        // must remain.
        if (length != 10 && length != 0) {
            showToast(c, "Please provide a valid value for " + label, Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    public final boolean validateEmail(EditText f) {
        String value = f.getText().toString().trim();

        // get label
        String label = f.getHint().toString().trim();

        if (BasicTextRules.isEmail(value) == false) {
            ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

            return false;
        }

        return true;
    }


    public boolean validateNotEmpty(EditText f) {
        String value = f.getText().toString().trim();

        // get label
        String label = f.getHint().toString().trim();

        if (BasicTextRules.isNotEmpty(value) == false) {
            ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }

    public boolean validateNotEmptyAlpha(EditText f) {
        String value = f.getText().toString().trim();

        // get label
        String label = f.getHint().toString().trim();

        // validateNotEmpty reports an empty field itself, so this returns without a second
        // message.
        if (validateNotEmpty(f) == false) {
            return false;
        }

        // Only letters and spaces pass: "Mary Ann" passes, while "O'Neil" and "R2" fail.
        if (BasicTextRules.isAlpha(value) == false) {
            ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }
    public boolean validateRequiredEmail(EditText f) {


        // A blank field fails here first, so it gets the empty-field message rather than the email
        // one.
        if (validateNotEmpty(f) == false) {
            return false;
        }
        if (validateEmail(f) == false) {

            return false;
        }
        return true;
    }

    public static int showToast(Context c, String msg, int duration) {
        // Cancelling the last toast lets a new failure replace it at once instead of waiting
        // behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(c, msg, duration);
        toast.show();
        return toastDuration(duration);
    }

    public static int toastDuration(int duration) {
        int d = 0;
        // Both toast lengths map to 2000 ms, and any other value maps to 0.
        switch (duration) {
            case Toast.LENGTH_SHORT:
                d = 2000;
                break;
            case Toast.LENGTH_LONG:
                d = 2000;
                break;
        }
        return d;
    }
    /**
     * Shared by every call and instance, so showToast can cancel whichever toast it showed last.
     */
    public static Toast toast = null;
}
