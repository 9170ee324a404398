/*
 * Builds a dialog with the message, an OK button and an optional Cancel button, and reports the
 * chosen button to the AlertCallback as true or false.
 */
package app.forms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

/**
 * Shows a server message in a dialog and reports the user's answer to an AlertCallback.
 */
public class MessageDialog {

    public FragmentActivity activity;

    public MessageDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * OK answers true; with showCancel a Cancel button answers false.
     */
    public void showMessage(String message, boolean showCancel, boolean cancelable, final AlertCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm(true);
                    }
                });
        if (showCancel) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onConfirm(false);
                }
            });
        }
        // The callback is called on a later button press, not during this call.
        builder.show();
    }

    public interface AlertCallback {
        void onConfirm(Boolean isConfirmed);
    }
}
