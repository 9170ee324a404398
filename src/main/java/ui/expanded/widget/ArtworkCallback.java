/*
 * Receives a loaded bitmap for the expanded controller activity and, when it is non-null, hides
 * the view from B and makes the view from D visible with that bitmap set on it.
 */
package ui.expanded.widget;

import android.graphics.Bitmap;
import android.view.View;

import app.sdk.bridge.BitmapCallback;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * A callback object used by {@link ExpandedControllerActivity} to listen to a bitmap loaded event.
 */
public final class ArtworkCallback implements BitmapCallback {

    public ExpandedControllerActivity activity;

    public ArtworkCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap changes nothing, so whatever both views showed before stays as it was.
        if (bitmap != null) {
            // Each lookup is null-checked on its own, so a missing view is skipped without
            // blocking the other update.
            if (ExpandedControllerActivity.B(activity) != null) {
                ExpandedControllerActivity.B(activity).setVisibility(View.GONE);
            }
            if (ExpandedControllerActivity.D(activity) != null) {
                ExpandedControllerActivity.D(activity).setVisibility(View.VISIBLE);
                ExpandedControllerActivity.D(activity).setImageBitmap(bitmap);
            }
        }
    }
}
