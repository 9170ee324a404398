package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.validation.FormValidator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers the screens and models share.
 */
public class ApplicationUtils {

    private static ProgressDialog progressDialog;

    /**
     * Shows a loader over the activity until dismissProgressDialog is called.
     */
    public static void showProgressDialog(Activity activity, String message) {
        dismissProgressDialog();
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
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ApplicationUtils", "readRawResource failed: " + e);
            return "";
        }
    }

    /**
     * Closes the loader shown over the activity (showProgressDialog), if one is showing.
     */
    public static void dismissLoader(Activity activity) {
        dismissProgressDialog();
    }
}
