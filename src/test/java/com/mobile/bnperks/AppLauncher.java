package com.mobile.bnperks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import app.core.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the server stand-in, launches the launcher activity under
 * Robolectric (with -Dlink=URI as its data, as a tap on the link), applies the steps of -Dsteps
 * ("click:Text;type:id_name=value;select:id_name=position", split on ';'), prints the shown texts
 * of the top activity and its dialog, and writes target/screens/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private Activity top;

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(0);
        AppConstants.APP_URL = server.url();
        String link = System.getProperty("link", "");
        Intent launch = link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        top = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        follow();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isEmpty()) continue;
            // a step goes to the dialog on top, else to the screen under it
            View root = screenRoot(), screen = top.getWindow().getDecorView();
            if (step.startsWith("click:")) {
                View view = find(root, step.substring(6));
                click(view != null ? view : find(screen, step.substring(6)));
            } else if (step.startsWith("type:") || step.startsWith("select:")) {
                String[] pair = step.substring(step.indexOf(':') + 1).split("=", 2);
                int id = top.getResources().getIdentifier(pair[0], "id", top.getPackageName());
                View view = root.findViewById(id) != null ? root.findViewById(id) : screen.findViewById(id);
                if (view instanceof AdapterView) {
                    ((AdapterView<?>) view).setSelection(Integer.parseInt(pair[1]));
                } else {
                    ((TextView) view).setText(pair[1]);
                }
            }
            follow();
        }
        // drawn first: a pager finishes its scroll while it draws
        View root = screenRoot();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + top.getClass().getSimpleName());
        printTexts(root);
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screens/screen.png");
        server.stop();
    }

    /** Waits for the replies and lets the clock run, then opens each activity that the top one started. */
    private void follow() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(top).getNextStartedActivity();
            // a system screen (the permission prompt) has no component here: the screen stays
            if (next != null && next.getComponent() != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                i = 0;
            }
        }
    }

    private View screenRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top.getWindow().getDecorView();
    }

    /** A list row is clicked through its list, as a tap does. */
    private static void click(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // a tap on a text goes to the nearest view that takes clicks (e.g. a RecyclerView row)
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
