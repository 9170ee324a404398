/*
 * Robolectric tests that drive the app's small widgets and helpers through real Android views and
 * events and check what a user would see. A phone field is typed into key by key, a keyboard
 * dismisser watches touches on a layout, a URL builder and a JSON parser are called directly, and
 * touch, spin, spinner and list widgets get synthetic motion events. Each test builds its own
 * activity, so no state is shared between them. The two helpers at the top supply the keystrokes
 * and timestamped touch events the tests use.
 */
package com.mobile.bnperks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapters.CreditCardSpinnerAdapter;
import app.adapters.ProgressAdapter;
import app.forms.InputFormatWatcher;
import app.forms.KeyboardDismisser;
import app.forms.QueryStringBuilder;
import app.json.SafeJSONObject;
import app.util.RecyclerTouchListener;

import com.mobile.bnperks.helperManager.template.PersistentFragment;
import com.mobile.bnperks.layout.LoaderImageView;
import com.mobile.bnperks.layout.TouchableFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The widgets and helpers each do their one thing. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Inserts one character at a time at the cursor, so a text watcher sees each keystroke on its
     * own. The watcher may rewrite the text and move the cursor before the next character goes in,
     * which a single insert of the whole string would not exercise.
     */
    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
    }

    /**
     * Down time and event time are both the current uptime, so a down and an up sent with a
     * SystemClock.sleep between them are apart by the slept time.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void phoneFieldFormatsAsTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText phone = new EditText(activity);
        phone.setHint("Phone");
        phone.addTextChangedListener(new InputFormatWatcher(phone));

        // Traced: one digit gets the opening bracket, three digits stay "(518", the fourth opens
        // ") ", and the seventh adds the dash.
        type(phone, "5");
        assertEquals("(5", phone.getText().toString());
        type(phone, "18");
        assertEquals("(518", phone.getText().toString());
        type(phone, "5");
        assertEquals("(518) 5", phone.getText().toString());
        type(phone, "550");
        assertEquals("(518) 555-0", phone.getText().toString());
        type(phone, "1429");
        assertEquals("(518) 555-0142", phone.getText().toString());
        // The cursor ends after the last digit, at 14, the full length of "(518) 555-0142", even
        // though the watcher inserted separators in front of it.
        assertEquals(14, phone.getSelectionEnd());

        // deleting the digit after a separator takes the separator with it
        phone.getText().delete(7, 14);
        assertEquals("(518) 5", phone.getText().toString());
        // Deleting the lone digit after ") " leaves only separators at the end, and the watcher
        // trims the text back to "(518".
        phone.getText().delete(6, 7);
        assertEquals("(518", phone.getText().toString());
        // setText goes through the same watcher: the dots, the space and the trailing letter are
        // dropped and the ten digits are formatted again.
        phone.setText("518.555.0142 x");
        assertEquals("(518) 555-0142", phone.getText().toString());
    }

    @Test
    public void keyboardClosesOnATouchOutsideTextFields() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        EditText name = new EditText(activity);
        Button search = new Button(activity);
        root.addView(name);
        root.addView(search);
        activity.setContentView(root);
        // Running the main looper attaches the content view and gives the focus and touch calls
        // below a live hierarchy.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda record that the callback ran.
        boolean[] released = {false};
        // The dismisser is not kept in a variable; the test relies on its constructor hooking into
        // the root, with the callback run when it hides the keyboard.
        new KeyboardDismisser(activity, root, () -> released[0] = true);

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(name.requestFocus());
        // Robolectric's activity reports the focus a test gives it
        shadowOf(activity).setCurrentFocus(name);
        keyboard.showSoftInput(name, 0);
        // A touch on the text field itself must leave the keyboard open and the callback unrun.
        name.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(released[0]);

        // The button is not a text field, so a touch on it hides the keyboard and runs the
        // callback.
        search.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(released[0]);
    }

    @Test
    public void queryStringIsEncodedAndJsonIsParsedSafely() throws Exception {
        // LinkedHashMap keeps insertion order, so "q" comes before "zip" in the built URL.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "pizza palace");
        params.put("zip", "12207&1");
        // Form encoding turns the space into "+" and the ampersand into "%26", so the value can't
        // be read as a second parameter.
        assertEquals("https://perks.example/search?q=pizza+palace&zip=12207%261",
                QueryStringBuilder.buildUrl("https://perks.example/search", params));
        // buildUrl empties the map it is given; a caller that needs the parameters afterwards must
        // pass a copy.
        assertTrue(params.isEmpty());

        assertEquals(2, SafeJSONObject.parse("{\"syncVersion\":2}").getInt("syncVersion"));
        // Text that is not JSON gives null instead of an exception.
        assertNull(SafeJSONObject.parse("syncVersion=2"));
    }

    @Test
    public void touchSpinAndListWidgets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // a tap is a press held longer than 50 ms; the children still get every event
        TouchableFrameLayout frame = new TouchableFrameLayout(activity);
        View child = new View(activity);
        ArrayList<Integer> childEvents = new ArrayList<>();
        child.setOnTouchListener((v, event) -> childEvents.add(event.getAction()));
        frame.addView(child, new FrameLayout.LayoutParams(100, 100));
        // Measure and layout give the child a 100 by 100 box, so a touch at (50, 50) lands on it.
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        int[] taps = {0};
        frame.listener = () -> taps[0]++;
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        // Held for 20 ms, under the 50 ms limit, so no tap is counted.
        SystemClock.sleep(20);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(0, taps[0]);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        // Held for 60 ms, over the limit, so this press counts as one tap.
        SystemClock.sleep(60);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(1, taps[0]);
        // 0 and 1 are ACTION_DOWN and ACTION_UP: the child got both presses in full, whether or
        // not they counted as taps.
        assertEquals(Arrays.asList(0, 1, 0, 1), childEvents);

        LoaderImageView loader = new LoaderImageView(activity);
        loader.startSpin();
        // startSpin puts a RotateAnimation on the view and stopSpin removes it.
        assertTrue(loader.getAnimation() instanceof RotateAnimation);
        loader.stopSpin();
        assertNull(loader.getAnimation());

        // the card-type spinner as the payment page builds it: the last entry is the hidden prompt
        Spinner cardType = new Spinner(activity);
        cardType.setAdapter(new CreditCardSpinnerAdapter(activity,
                activity.getResources().getStringArray(R.array.card_types), R.layout.credit_card_provider_spinner));
        // Four entries are counted, and the drop-down row at index 3 shows the text read from its
        // creditCardType view.
        assertEquals(4, cardType.getAdapter().getCount());
        View row = cardType.getAdapter().getDropDownView(3, null, cardType);
        assertEquals("Discover", ServerTestCase.text(row, R.id.creditCardType));

        // file names listed with their rows, and a tap on a row reports its position
        RecyclerView files = new RecyclerView(activity);
        files.setLayoutManager(new LinearLayoutManager(activity));
        // One small bitmap serves both rows; the adapter takes names and thumbnails as parallel
        // lists, one thumbnail per name.
        Bitmap thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        files.setAdapter(new ProgressAdapter(new ArrayList<>(Arrays.asList("menu.pdf", "receipt.png")),
                new ArrayList<>(Arrays.asList(thumb, thumb))));
        ArrayList<String> clicks = new ArrayList<>();
        files.addOnItemTouchListener(new RecyclerTouchListener(activity, files, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clicks.add(position + " " + ((TextView) view.findViewById(R.id.filetext)).getText());
            }

            @Override
            public void onItemLongClick(View view, int position) {
                clicks.add("long " + position);
            }
        }));
        activity.setContentView(files);
        // The looper must run so the RecyclerView lays out both rows before they are counted and
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, files.getChildCount());
        View second = files.getChildAt(1);
        // The touch goes to the vertical middle of the second row, so the listener resolves it to
        // position 1.
        float y = second.getTop() + second.getHeight() / 2f;
        files.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, y));
        // Down and up with no time between them make a short tap, so onItemClick runs and
        // onItemLongClick does not.
        files.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, y));
        assertEquals(Arrays.asList("1 receipt.png"), clicks);
    }

    /**
     * Never reports ready and counts its createContentView calls, so the test can tell whether
     * PersistentFragment built the view more than once.
     */
    public static class Panel extends PersistentFragment {
        int created;

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            created++;
            TextView text = new TextView(getActivity());
            text.setText("panel");
            return text;
        }
    }

    @Test
    public void persistentFragmentCreatesItsContentViewOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.frame_container);
        activity.setContentView(container);
        Panel panel = new Panel();
        // commitNow runs the transaction at once, so getView has the content on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_container, panel).commitNow();
        View content = panel.getView();
        // Detaching and attaching again would normally destroy and rebuild a fragment's view; the
        // assertions show the same view object comes back in the same container.
        activity.getSupportFragmentManager().beginTransaction().detach(panel).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(panel).commitNow();
        assertSame(content, panel.getView());
        assertSame(container, content.getParent());

        // asked again while still shown elsewhere, it hands over the same view, taken off its old parent
        assertSame(content, panel.onCreateView(activity.getLayoutInflater(), new FrameLayout(activity), null));
        assertNull(content.getParent());
        // One createContentView call in all, across the add, the reattach and the direct
        // onCreateView.
        assertEquals(1, panel.created);
    }
}
