package app.sdk.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * A play/pause button: a click toggles playback. While media plays it shows the default image;
 * while it is paused the idle image (the default one if none is given) and the idle view; with no
 * media the empty image, or nothing if the container is to be hidden then.
 */
public final class ImageDrawablesUpdate extends UiBinding {
    public final ImageView imageView;
    public final Activity activity;
    public final Drawable imageDrawable;
    public final Drawable emptyStateImageDrawable;
    public final Drawable idleStateImageDrawable;
    public final View idleStateView;
    public final boolean hideContainerInEmptyState;

    public ImageDrawablesUpdate(ImageView imageView, Activity activity, Drawable imageDrawable,
            Drawable emptyStateImageDrawable, Drawable idleStateImageDrawable, View idleStateView,
            boolean hideContainerInEmptyState) {
        this.imageView = imageView;
        this.activity = activity;
        this.imageDrawable = imageDrawable;
        this.emptyStateImageDrawable = emptyStateImageDrawable;
        this.idleStateImageDrawable = idleStateImageDrawable;
        this.idleStateView = idleStateView;
        this.hideContainerInEmptyState = hideContainerInEmptyState;
        // The click only asks for a toggle; the image changes when refresh sees the new state.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no session a click does nothing.
                if (getMedia() != null) {
                    getMedia().togglePlayback();
                }
            }
        });
        // Starts in the empty state until a session with media is attached.
        showEmpty();
    }

    @Override
    public void refresh() {
        RemoteMediaClient media = getMedia();
        if (media == null || !media.hasMediaSession()) {
            showEmpty();
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Re-enables the button that onMediaStatusChanged disabled.
        imageView.setEnabled(true);
        // Only paused counts as idle; any other state with a session shows the default image.
        boolean idle = media.isPaused();
        // Without an idle image the default one serves for both states.
        imageView.setImageDrawable(idle && idleStateImageDrawable != null ? idleStateImageDrawable : imageDrawable);
        if (idleStateView != null) {
            idleStateView.setVisibility(idle ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onMediaStatusChanged() {
        // No second click until the device has answered this one.
        imageView.setEnabled(false);
    }

    @Override
    public void detach() {
        super.detach();
        showEmpty();
    }

    private void showEmpty() {
        imageView.setImageDrawable(emptyStateImageDrawable);
        // The empty state either removes the button from layout or keeps it shown with the empty
        // image.
        imageView.setVisibility(hideContainerInEmptyState ? View.GONE : View.VISIBLE);
        if (idleStateView != null) {
            idleStateView.setVisibility(View.GONE);
        }
    }
}
