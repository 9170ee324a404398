/*
 * Hides the soft keyboard when the user touches any view in a tree except a text field, then runs
 * an optional Releasable callback. The tree is walked once, at construction, so views added later
 * get no listener.
 */
package app.forms;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.callback.Releasable;

public class KeyboardDismisser {

    public Activity activity;
    public Releasable callback;


    public KeyboardDismisser(Activity activity, View view) {
        this.activity = activity;
        attachTouchListeners(view);
    }

    public KeyboardDismisser(Activity activity, View view, Releasable callback) {
        this.activity = activity;
        this.callback = callback;
        attachTouchListeners(view);
    }

    /**
     * callback is null when the two-argument constructor is used, so there may be nothing to run.
     */
    public final void runCallback(){

        if (callback != null) {
            callback.release();
        }
    }

    public final void hideSoftKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }

    }

    public final void attachTouchListeners(View child) {
        // EditText views are skipped so that tapping a field can still raise the keyboard. The
        // listener replaces any touch listener the view already had.
        if (!(child instanceof EditText)) {

            child.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    runCallback();

                    // Returning false leaves the touch unconsumed, so clicks and scrolling on the
                    // view still work.
                    return false;
                }

            });
        }

        // Recurses into container views so every descendant gets a listener, including the
        // children of skipped text fields.
        if (child instanceof ViewGroup) {

            for (int chCount = 0; chCount < ((ViewGroup) child).getChildCount(); chCount++) {
                View innerChild = ((ViewGroup) child).getChildAt(chCount);
                attachTouchListeners(innerChild);
            }

        }
    }
}
