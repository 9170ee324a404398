package app.validation;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import app.util.ApplicationUtils;

/**
 * Wraps field checks that read trimmed EditText text and, when both the per-call flag and the
 * instance flag allow it, show one shared error message naming the field's hint.
 */
public class FormValidator {

    public Activity activity;
    /**
     * Shared by every instance so a new toast cancels the previous one instead of stacking.
     */
    public static Toast toast = null;
    /**
     * Instance-wide switch; when false no check shows a message, whatever the per-call flag says.
     */
    public Boolean showErrors = true;

    /**
     * contruct with input activity
     *
     * @param activity
     */
    public FormValidator(Activity activity) {
        this.activity = activity;
    }

    /**
     * contruct with input activity and showErrors
     *
     * @param activity
     * @param showErrors
     */
    public FormValidator(Activity activity, Boolean showErrors) {
        this.activity = activity;
        this.showErrors = showErrors;
    }

    /**
     * Get duration for toast based on short or long
     *
     * @param duration int
     * @return int
     */
    public static int toastDuration(int duration) {
        // Both known durations map to 2000 ms; any other value returns 0.
        int d = 0;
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
     * Displays a toast
     *
     * @param c        Context
     * @param msg      String
     * @param duration int
     * @return int
     */
    public static int showToast(Context c, String msg, int duration) {
        // Cancelling first keeps at most one toast from this class on screen at a time.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(c, msg, duration);
        toast.show();
        // Returns the duration in milliseconds, as given by toastDuration.
        return toastDuration(duration);
    }

    /**
     * @param f EditText
     * @return Boolean
     */
    public boolean checkMinLength(EditText f) {
        return checkMinLength(f, true);
    }

    /**
     * Check minimum length
     *
     * @param f          EditText
     * @param showErrors Boolean
     * @return Boolean
     */
    public boolean checkMinLength(EditText f, Boolean showErrors) {

        String value = f.getText().toString().trim();

        // get label
        String label = getFieldLabel(f);

        // An empty field fails with its own message, shown as this call's showErrors says.
        if (checkNotEmpty(f, showErrors)) {
            // Passes only when the trimmed text is longer than 2 characters, so "ab" fails and
            // "abc" passes.
            if (StringRules.isMinLength(value) == false) {
                if (showErrors && this.showErrors) {
                    ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

                }
                return false;

            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * @param f EditText
     * @return Boolean
     */
    public boolean checkMaxLength(EditText f) {
        return checkMaxLength(f, true);
    }

    /**
     * Check maximum length
     *
     * @param f          EditText
     * @param showErrors Boolean
     * @return Boolean
     */
    public boolean checkMaxLength(EditText f, Boolean showErrors) {

        String value = f.getText().toString().trim();

        // get label
        String label = getFieldLabel(f);

        // The emptiness check follows this call's showErrors flag, as in checkMinLength.
        if (checkNotEmpty(f, showErrors)) {
            // Fails when the trimmed text is longer than 15 characters; a 15-character value
            // passes.
            if (StringRules.isMaxLength(value) == false) {

                if (showErrors && this.showErrors) {
                    ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

                }
                return false;

            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Check email
     *
     * @param f EditText
     * @return Boolean
     */
    public boolean checkOptionalEmail(EditText f) {
        String value = f.getText().toString().trim();
        // An empty or whitespace-only field counts as valid, and no message is shown.
        if (StringRules.isNotEmpty(value) == false) {
            return true;
        }
        if (checkEmail(f) == false) {
            return false;
        }
        return true;
    }

    /**
     * Check email
     *
     * @param f EditText
     * @return Boolean
     */
    public boolean checkRequiredEmail(EditText f) {
        // Checking emptiness first gives an empty field the not-empty failure before the email
        // format check runs.
        if (checkNotEmpty(f) == false) {
            return false;
        }
        if (checkEmail(f) == false) {
            return false;
        }
        return true;
    }

    /**
     * Check not empty
     *
     * @param f EditText
     * @return Boolean
     */
    public boolean checkNotEmpty(EditText f) {
        return checkNotEmpty(f, true);
    }

    /**
     * Check not empty
     *
     * @param f          EditText
     * @param showErrors Boolean
     * @return Boolean
     */
    public boolean checkNotEmpty(EditText f, Boolean showErrors) {
        // Trimming makes whitespace-only input count as empty.
        String value = f.getText().toString().trim();

        // get label
        String label = getFieldLabel(f);

        if (StringRules.isNotEmpty(value) == false) {
            if (showErrors && this.showErrors) {
                ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

            }
            return false;
        }

        return true;
    }


    /**
     * Check not empty
     *
     * @param value String
     * @param label String
     * @return Boolean
     */
    public boolean checkNotEmptyLabel(String value, String label) {

        return checkNotEmptyLabel(value, label, true);
    }

    /**
     * Check not empty
     *
     * @param value      String
     * @param label      String
     * @param showErrors Boolean
     * @return Boolean
     */
    public boolean checkNotEmptyLabel(String value, String label, Boolean showErrors) {

        if (StringRules.isNotEmpty(value) == false) {
            if (showErrors && this.showErrors) {
                ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

            }
            return false;
        }

        return true;
    }

    /**
     * Check alpha
     *
     * @param f EditText
     * @return Boolean
     */
    public boolean checkAlpha(EditText f) {
        return checkAlpha(f, true);
    }


    /**
     * Check alpha and spaces
     *
     * @param f          EditText
     * @param showErrors Boolean
     * @return Boolean
     */
    public boolean checkAlpha(EditText f, Boolean showErrors) {
        String value = f.getText().toString().trim();

        // get label
        String label = getFieldLabel(f);

        // As with the length checks, an empty field fails with its own message when showErrors
        // allows it.
        if (checkNotEmpty(f, showErrors) == true) {
            if (StringRules.isAlpha(value) == false) {

                if (showErrors && this.showErrors) {
                    ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

                }
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Extract field label from EditText
     *
     * @param f EditText
     * @return String
     */
    public final String getFieldLabel(EditText f) {
        // Used when the field has no hint, so the message reads "...for all fields".
        String label = "all fields";
        CharSequence tmpLabel = f.getHint();
        if (tmpLabel != null) {
            label = tmpLabel.toString();
        }
        return label;
    }

    /**
     * Check phone number
     *
     * @param f EditText
     * @param c Context
     * @return Boolean
     */
    public boolean checkPhone(EditText f, Context c) {
        return checkPhone(f, c, true);
    }

    /**
     * Check phone number (10 digits once brackets and dashes are removed)
     *
     * @param f          EditText
     * @param c          Context
     * @param showErrors Boolean
     * @return Boolean
     */
    public boolean checkPhone(EditText f, Context c, Boolean showErrors) {
        String value = f.getText().toString().trim();
        String label = getFieldLabel(f).trim();
        // Only "(", ")" with a space after it, if any, and "-" are removed; "(555) 123-4567" and
        // "(555)123-4567" become "5551234567", 10 characters, which passes. Any other characters
        // still count toward the length.
        value = value.replace("(", "").replace(") ", "").replace(")", "").replace("-", "");
        int length = value.length();
        // Only the length is compared, so any 10 remaining characters pass.
        if (length != 10) {
            if (showErrors && this.showErrors) {
                showToast(c, "Please provide a valid value for " + label, Toast.LENGTH_SHORT);
            }
            return false;
        }
        return true;
    }

    /**
     * Check email
     *
     * @param f EditText
     * @return Boolean
     */
    public final boolean checkEmail(EditText f) {
        return checkEmail(f, true);
    }

    /**
     * Check email
     *
     * @param f          EditText
     * @param showErrors Boolean
     * @return Boolean
     */
    public final boolean checkEmail(EditText f, Boolean showErrors) {
        String value = f.getText().toString().trim();

        // get label
        String label = getFieldLabel(f);

        if (StringRules.isEmail(value) == false) {
            if (showErrors && this.showErrors) {
                ApplicationUtils.showMessage(activity, "Please provide a valid value for " + label, Toast.LENGTH_LONG);

            }
            return false;
        }

        return true;
    }
}
