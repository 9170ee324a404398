package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.validation.FormValidator;

import com.mobile.bnperks.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Helpers the screens and models share.
 */
public class ApplicationUtils {

    /**
     * The single loader shared by all screens; it keeps its activity's window referenced until
     * dismissed.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows a loader over the activity until dismissProgressDialog is called.
     */
    public static void showProgressDialog(Activity activity, String message) {
        // Closes any loader still open, so the earlier one is never left on screen without a
        // reference.
        dismissProgressDialog();
        // Not cancelable, so the back key cannot close it.
        progressDialog = ProgressDialog.show(activity, null, message, true, false);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Shows the message in a dialog with an OK button, titled by its outcome.
     */
    public static void showMessage(Activity activity, String message, boolean success) {
        new AlertDialog.Builder(activity)
                .setTitle(success ? "Success" : "Error")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /** Shows the message as a toast of the given Toast length, one at a time. */
    public static void showMessage(Activity activity, String message, int duration) {
        FormValidator.showToast(activity, message, duration);
    }

    /**
     * Reads a raw resource as UTF-8 text; "" when it cannot be read.
     */
    public static String readRawResource(Context context, int resId) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoded only after all reads, so a character split across two 4096-byte reads stays
            // whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ApplicationUtils", "readRawResource failed: " + e);
            return "";
        }
    }

    /**
     * Turns a server description, which may hold HTML tags and entities, into plain display
     * text; "" for null.
     */
    public static String formatDescription(String description) {
        if (description == null) {
            return "";
        }
        // "<p>Tea &amp; cake</p>" gives "Tea & cake"; trim drops the line breaks that block tags
        // leave.
        return Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * Formats typed phone input as "(555) 123-4567": keeps the first 10 digits and adds each
     * separator only once a digit follows it, so deleting a digit also deletes its separator.
     */
    public static String formatInput(String input) {
        // input must not be null. "(555) 123-45678" keeps 10 of its 11 digits and gives "(555)
        // 123-4567".
        String digits = input.replaceAll("\\D", "");
        if (digits.length() > 10) {
            digits = digits.substring(0, 10);
        }
        if (digits.isEmpty()) {
            return "";
        }
        // "55" gives "(55", and "5551" gives "(555) 1".
        if (digits.length() <= 3) {
            return "(" + digits;
        }
        if (digits.length() <= 6) {
            return "(" + digits.substring(0, 3) + ") " + digits.substring(3);
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /** Writes the text into the field and puts the cursor at its end. */
    public static void setFormattedText(android.widget.EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(text.length());
    }

    /**
     * A price as the server writes it ("12.50", "$12.50", "1,250.00") as a number; 0 when it holds none.
     */
    public static double parsePrice(String price) {
        if (price == null) {
            return 0;
        }
        try {
            // "$1,250.00" becomes 1250.0. A minus sign is dropped too, and "" or a second dot
            // gives 0.
            return Double.parseDouble(price.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the server's reply is a success; otherwise its message, or that the server cannot be
     * reached, is shown in a dialog.
     */
    public static boolean isSuccess(Activity activity, boolean status, JSONObject response) {
        // Without "success" set to true the reply fails, even when status is true.
        if (status && response.optBoolean("success", false)) {
            return true;
        }
        // A null response means no reply came; a missing "message" shows as "".
        showMessage(activity, response == null ? activity.getString(R.string.server_unreachable) : response.optString("message"), false);
        return false;
    }

    /** Shows the message as a toast of the given Toast length. */
    public static void showToast(Activity activity, String message, int duration) {
        showMessage(activity, message, duration);
    }

    /**
     * The server's text, which may hold HTML markup and entities, as display text.
     */
    public static String formatText(String text) {
        return formatDescription(text);
    }

    /**
     * An amount such as "12.5" as a dollar amount, "$12.50".
     */
    public static String formatAmount(String amount) {
        // amount must parse as a number; Locale.US keeps the dot separator on any device.
        return String.format(Locale.US, "$%.2f", Double.parseDouble(amount));
    }

    /**
     * Closes the loader shown over the activity (showProgressDialog), if one is showing.
     */
    public static void dismissLoader(Activity activity) {
        dismissProgressDialog();
    }
}
