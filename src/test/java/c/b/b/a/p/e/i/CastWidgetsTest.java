/*
 * Renders cast widgets in Robolectric's native graphics mode and checks what they draw, lay out
 * and hand on. Track rows from TrackListAdapter feed TracksChooserClickListener, which sets the
 * active tracks on the session's media client. The feature highlight view zza is laid out on a
 * fixed 1000 by 2000 area and tapped through the helpers. WidgetUtil output is read back as
 * pixels, and ArtworkCallback is run against an ExpandedControllerActivity.
 */
package c.b.b.a.p.e.i;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.cast.session.highlight.Dismissible;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.internal.featurehighlight.zza;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.mobile.bnperks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import ui.expanded.widget.ArtworkCallback;
import ui.expanded.widget.WidgetUtil;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The tracks chooser labels its rows and hands the chosen tracks on; the feature highlight places
 * its text beside the target and closes on taps off it; WidgetUtil tints and blurs; the artwork
 * callback swaps the loading view for the image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastWidgetsTest {

    @Test
    public void tracksChooserLabelsTracksAndHandsTheChoiceOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MediaTrack> tracks = asList(new MediaTrack(1, "Director's commentary", 1, "en"),
                new MediaTrack(2, "", MediaTrack.SUBTYPE_CAPTIONS, "fr"), new MediaTrack(3, null, 1, "de"),
                new MediaTrack(4, "", 1, null));
        // The radio is checked only on row 0, matching the 0 passed last.
        TrackListAdapter textTracks = new TrackListAdapter(activity, tracks, 0);
        FrameLayout parent = new FrameLayout(activity);
        String[] labels = new String[4];
        View[] rows = new View[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = textTracks.getView(i, null, parent);
            labels[i] = ((TextView) rows[i].findViewById(R.id.text)).getText().toString();
            assertEquals(i == 0, ((RadioButton) rows[i].findViewById(R.id.radio)).isChecked());
        }
        // A non-empty name is used as the label. An unnamed captions track reads "Closed
        // captions", and a null name falls back to the language's display name. With neither set
        // the row reads "Track 4"; that row's id and position are both 4, so the test does not
        // tell which is used.
        assertArrayEquals(new String[] {"Director's commentary", "Closed captions", "German", "Track 4"}, labels);
        // Clicking a row moves the selection to it, here the track with id 3.
        rows[2].performClick();
        assertSame(tracks.get(2), textTracks.getSelectedTrack());
        // A null track list gives an empty adapter with no selection.
        TrackListAdapter audioTracks = new TrackListAdapter(activity, null, 0);
        assertEquals(0, audioTracks.getCount());
        assertNull(audioTracks.getSelectedTrack());

        CastSession session = new CastSession("den");
        session.getRemoteMediaClient().load(new MediaInfo("film.mp4", 5000, null), false, 0);
        // With text track 3 selected and an empty audio adapter, onClick sets the active track ids
        // to just {3}; the dialog argument is null.
        new TracksChooserClickListener(new TracksChooserDialogFragment(session.getRemoteMediaClient()), textTracks, audioTracks)
                .onClick(null, 0);
        assertArrayEquals(new long[] {3}, session.getRemoteMediaClient().getMediaStatus().getActiveTrackIds());
    }

    @Test
    public void featureHighlightPlacesTheTextAndClosesOnTapsOffTheTarget() {
        Context context = RuntimeEnvironment.getApplication();
        final int[] dismissed = {0};
        Dismissible dismiss = new Dismissible() {
            @Override
            public void dismiss() {
                dismissed[0]++;
            }
        };
        TextView upperText = new TextView(context);
        upperText.setText("Tap to cast to your TV");
        // The target spans 100 to 200 near the top of the 2000-high area, so the text goes below
        // it.
        zza upper = layout(new zza(context, upperText, new Rect(100, 100, 200, 200), dismiss));
        assertTrue(upperText.getTop() > 200);
        assertTrue(upperText.getWidth() > 0);
        TextView lowerText = new TextView(context);
        lowerText.setText("Tap to cast to your TV");
        // A target near the bottom puts the text above it instead.
        layout(new zza(context, lowerText, new Rect(100, 1700, 200, 1800), dismiss));
        assertTrue(lowerText.getBottom() < 1700);

        // A tap inside the target rectangle does not dismiss, while a tap on the text and one in
        // the far corner each do.
        tap(upper, 150, 150);
        assertEquals(0, dismissed[0]);
        tap(upper, 400, upperText.getTop() + 1);
        assertEquals(1, dismissed[0]);
        tap(upper, 990, 1990);
        assertEquals(2, dismissed[0]);
    }

    @Test
    public void widgetUtilTintsAndBlursAndArtworkReplacesTheLoadingView() {
        Context context = RuntimeEnvironment.getApplication();
        // ORing in 0xFF000000 forces alpha to 255, so only the RGB is compared with the red colour
        // resource; the separate assert checks full alpha.
        Drawable tinted = WidgetUtil.tintDrawable(context, 0, android.R.drawable.ic_delete, 0, R.color.red);
        tinted.setState(new int[] {android.R.attr.state_enabled});
        int pixel = opaquestPixel(tinted);
        assertEquals(Color.rgb(0xC6, 0x28, 0x28), pixel | 0xFF000000);
        assertEquals(255, Color.alpha(pixel));
        // When disabled, the most opaque pixel is about half alpha: 128, within 2.
        tinted.setState(new int[] {-android.R.attr.state_enabled});
        assertEquals(128, Color.alpha(opaquestPixel(tinted)), 2);

        // A 100 by 60 bitmap comes back at 25 by 15, a quarter of each side.
        Bitmap blurred = WidgetUtil.blurBitmap(context, Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888), 1, 1);
        assertEquals(25, blurred.getWidth());
        assertEquals(15, blurred.getHeight());

        ExpandedControllerActivity player = Robolectric.buildActivity(ExpandedControllerActivity.class).setup().get();
        // A null bitmap leaves the first view read below visible; a real bitmap hides it and shows
        // the background with a drawable set.
        new ArtworkCallback(player).onBitmapLoaded(null);
        assertEquals(View.VISIBLE, ExpandedControllerActivity.B(player).getVisibility());
        Bitmap artwork = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        new ArtworkCallback(player).onBitmapLoaded(artwork);
        assertEquals(View.GONE, ExpandedControllerActivity.B(player).getVisibility());
        ImageView background = ExpandedControllerActivity.D(player);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertFalse(background.getDrawable() == null);
    }

    /**
     * measure and then layout must both run before the child views have positions; the exact 1000
     * by 2000 specs fix the area the tap coordinates refer to.
     */
    private static zza layout(zza view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        return view;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at one point, 10 ms apart, with the same down time, so the view sees a
        // single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The colour of the most opaque pixel the drawable draws. */
    private static int opaquestPixel(Drawable drawable) {
        // Draws at the drawable's intrinsic size, which must be positive or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        // best starts at 0, whose alpha is 0, and only a strictly greater alpha replaces it, so
        // the first most opaque pixel found wins and a blank drawing gives 0.
        int best = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > Color.alpha(best)) {
                    best = bitmap.getPixel(x, y);
                }
            }
        }
        return best;
    }
}
