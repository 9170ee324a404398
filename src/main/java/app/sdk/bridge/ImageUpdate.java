package app.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.core.common.AppConstants;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import ui.media.controller.UiBinding;

/**
 * Shows the loaded media's image, the first at least as wide as the hints ask (else its first
 * one), through the app's image loader. Without one it shows the placeholder: the drawable
 * resource if one is given, and the placeholder view in the image's place if one is given.
 */
public final class ImageUpdate extends UiBinding {
    public final ImageView imageView;
    public final Activity activity;
    public final ImageHints hints;
    public final int placeholderResId;
    public final View placeholderView;

    public ImageUpdate(ImageView imageView, Activity activity, ImageHints hints, int placeholderResId,
            View placeholderView) {
        this.imageView = imageView;
        this.activity = activity;
        this.hints = hints;
        this.placeholderResId = placeholderResId;
        this.placeholderView = placeholderView;
        // Starts with the placeholder until media with an image is found.
        showPlaceholder();
    }

    @Override
    public void refresh() {
        WebImage image = pickImage();
        if (image == null) {
            showPlaceholder();
            return;
        }
        // The placeholder view and the image view trade places; only one is shown.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.VISIBLE);
        // Loads by URL through the app-wide loader, which puts the image into the view.
        AppConstants.getImageLoader(activity).displayImage(image.getUrl().toString(), imageView);
    }

    @Override
    public void detach() {
        super.detach();
        showPlaceholder();
    }

    private WebImage pickImage() {
        RemoteMediaClient media = getMedia();
        MediaInfo info = media == null ? null : media.getMediaInfo();
        // No media, no metadata or an empty image list all fall back to the placeholder.
        if (info == null || info.getMetadata() == null || info.getMetadata().getImages().isEmpty()) {
            return null;
        }
        for (WebImage image : info.getMetadata().getImages()) {
            // The first wide enough image in list order wins, not the closest: with a hint of 300
            // and widths 800 then 320, the 800 one is picked.
            if (image.getWidth() >= hints.widthInPixels) {
                return image;
            }
        }
        // When none is wide enough, the first image is used however small.
        return info.getMetadata().getImages().get(0);
    }

    private void showPlaceholder() {
        // A resource id of 0 means none; the view then keeps its current image.
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the image keeps its space while the placeholder view shows.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
