// Stand-in for the Play Services Cast class ExpandedControllerActivity (play-services-cast-framework is
// served only in AndroidX builds): a full-screen player whose loading indicator shows until the
// media's artwork arrives in its background image. B and D keep the names the app's code calls.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ExpandedControllerActivity extends Activity {
    private View loadingIndicator;
    private ImageView backgroundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        backgroundImage = new ImageView(this);
        backgroundImage.setVisibility(View.GONE);
        loadingIndicator = new ProgressBar(this);
        root.addView(backgroundImage);
        root.addView(loadingIndicator);
        setContentView(root);
    }

    /** The loading indicator. */
    public static View B(ExpandedControllerActivity activity) {
        return activity.loadingIndicator;
    }

    /** The background image. */
    public static ImageView D(ExpandedControllerActivity activity) {
        return activity.backgroundImage;
    }
}
