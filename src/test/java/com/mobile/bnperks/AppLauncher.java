package com.mobile.bnperks;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import app.core.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Predicate;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the server stand-in, launches the launcher activity under
 * Robolectric on a phone-sized screen (with -Dlink=URI as its data, as a tap on the link; with
 * -Dlocation=LAT,LNG the location permission is granted and the device's providers report that fix),
 * applies the steps of -Dsteps ("click:Text;type:id_name=value;select:id_name=position", split on ';')
 * to the views shown on the screen, prints the shown texts of the top activity and its dialog, and
 * writes target/screens/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    private Activity top;
    private Location fix;

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port. The app is pointed at it before any activity
        // starts.
        AppServer server = AppServer.start(0);
        AppConstants.APP_URL = server.url();
        String link = System.getProperty("link", "");
        String location = System.getProperty("location", "");
        if (!location.isEmpty()) {
            // The permission is granted before launch, so no permission prompt takes the place of
            // the launcher's flow.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            fix = new Location(LocationManager.GPS_PROVIDER);
            // The value must be "LAT,LNG". Without a comma the index 1 lookup throws.
            fix.setLatitude(Double.parseDouble(location.split(",")[0]));
            fix.setLongitude(Double.parseDouble(location.split(",")[1]));
        }
        Intent launch = link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        top = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        follow();
        String steps = System.getProperty("steps", "");
        // Splitting an empty property gives one empty step, which is skipped, as is a trailing
        // ';'.
        for (String step : steps.split(";")) {
            if (step.isEmpty()) continue;
            if (step.startsWith("click:")) {
                // Six is the length of "click:".
                String text = step.substring(6);
                click(find(step, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText())));
            } else if (step.startsWith("type:") || step.startsWith("select:")) {
                // A limit of 2 lets the value itself contain '='. A step without '=' has no
                // pair[1] and throws.
                String[] pair = step.substring(step.indexOf(':') + 1).split("=", 2);
                int id = top.getResources().getIdentifier(pair[0], "id", top.getPackageName());
                View view = find(step, candidate -> candidate.getId() == id);
                // A list view takes the value as a position, and any other view must be a
                // TextView.
                if (view instanceof AdapterView) {
                    ((AdapterView<?>) view).setSelection(Integer.parseInt(pair[1]));
                } else {
                    ((TextView) view).setText(pair[1]);
                }
            }
            // Each step gets its own wait, so the next step sees the screen this one led to.
            follow();
        }
        Bitmap bitmap = draw();
        System.out.println("== " + top.getClass().getSimpleName());
        printTexts(top.getWindow().getDecorView());
        // The dialog's texts are printed under their own heading, because its window is not part
        // of the activity's decor view.
        if (screenRoot() != top.getWindow().getDecorView()) {
            System.out.println("== dialog");
            printTexts(screenRoot());
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screens/screen.png");
        server.stop();
    }

    /**
     * Waits for the replies and lets the clock run, drawing each frame and reporting the -Dlocation
     * fix as a device does, then opens each activity that the top one started.
     */
    private void follow() throws Exception {
        // Each round sleeps 20 ms of real time for the server threads and runs 100 ms of the main
        // looper's clock. Fifty rounds give 1 s real and 5 s of app time.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            if (fix != null) {
                // Each report gets fresh timestamps, so the fix reads as current rather than
                // stale.
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf((LocationManager) top.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(fix);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            draw();
            Intent next = shadowOf(top).getNextStartedActivity();
            // a system screen (the permission prompt) has no component here: the screen stays
            if (next != null && next.getComponent() != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Resetting the count gives each newly opened activity the full 50 rounds.
                i = 0;
            }
        }
    }

    private View screenRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top.getWindow().getDecorView();
    }

    /** Draws the screen with its dialog on top: a pager finishes its scroll while it draws. */
    private Bitmap draw() {
        View screen = top.getWindow().getDecorView(), root = screenRoot();
        // Before the first layout the decor view is 0 by 0, and a bitmap cannot be created at that
        // size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) {
            // The dialog window is drawn centred over the screen.
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        return bitmap;
    }

    /** A step goes to the view shown on the dialog on top, else to the one shown on the screen under it. */
    private View find(String step, Predicate<View> match) {
        View view = find(screenRoot(), match);
        if (view == null) view = find(top.getWindow().getDecorView(), match);
        if (view == null) throw new IllegalStateException("Step " + step + ": no view shown on the screen has that "
                + (step.startsWith("click:") ? "text" : "id"));
        return view;
    }

    private static View find(View view, Predicate<View> match) {
        // A view that is not shown prunes its whole subtree, so hidden pages and dialogs are never
        // matched.
        if (!shown(view)) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap goes to the nearest view from the text up that takes clicks; a list row with none, through its list. */
    private static void click(View view) {
        // The search climbs from the text to the nearest clickable ancestor. If none is clickable,
        // the root's performClick runs.
        while (!view.isClickable() && view.getParent() instanceof View) {
            // List rows get their click through the list, so the item click listener fires with
            // the row's position and id.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static boolean shown(View view) {
        // A view scrolled or clipped entirely off the screen has no visible rectangle and counts
        // as not shown.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void printTexts(View view) {
        if (!shown(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
