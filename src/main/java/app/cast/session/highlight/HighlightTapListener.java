/*
 * Handles single tap-ups on a highlight view. It passes the tap coordinates to two static checks
 * on the view's class and calls dismiss on the object returned by zza.c when either check fails.
 */
package app.cast.session.highlight;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.cast.framework.internal.featurehighlight.zza;

public final class HighlightTapListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * This field is public and not final, so the view being checked can be swapped after
     * construction.
     */
    public zza highlightView;

    public HighlightTapListener(zza highlightView) {
        this.highlightView = highlightView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Dismiss when the tap lands outside the target or outside the outer circle.
        if (!zza.b(this.highlightView, x, y) || !zza.a(this.highlightView).containsPoint(x, y)) {
            zza.c(this.highlightView).dismiss();
        }
        // Every single tap is consumed, whether or not it dismissed anything.
        return true;
    }
}
