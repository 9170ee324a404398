/*
 * Two Robolectric tests drive MediaUiController through the Cast framework classes: a
 * SessionManager taken from the activity's shared CastContext starts and ends a CastSession, and
 * media is loaded, paused and played through that session's RemoteMediaClient. The first test
 * binds one view of each kind before any session exists, then checks every view after each step,
 * along with the order of the listener's calls. The second starts a session and loads live media
 * before building the controller, then checks delayed hiding and that unbind stops updates. Timing
 * checks advance the main looper with idleFor.
 */
package ui.media.controller;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Views bound through MediaUiController follow a stand-in Cast session: they attach when it starts,
 * follow the media status and the user's seek bar drags and play/pause clicks, and detach
 * when it ends; the controller's listener is told of each status.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaUiControllerTest {

    @Test
    public void boundViewsFollowTheSessionAndTheMediaStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sessions are started and ended through the shared CastContext of the activity's
        // application, and the controller is built from the same activity.
        SessionManager sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        MediaUiController controller = new MediaUiController(activity);
        // Collects listener calls in order; the queue, preload and ad callbacks record nothing, so
        // only request, metadata and status can appear.
        final List<String> told = new ArrayList<>();
        controller.setListener(new RemoteMediaClient.Listener() {
            public void onStatusUpdated() { told.add("status"); }
            public void onMetadataUpdated() { told.add("metadata"); }
            public void onQueueStatusUpdated() { }
            public void onPreloadStatusUpdated() { }
            public void onSendingRemoteMediaRequest() { told.add("request"); }
            public void onAdBreakStatusUpdated() { }
        });
        TextView title = new TextView(activity);
        TextView position = new TextView(activity);
        TextView duration = new TextView(activity);
        SeekBar seekBar = new SeekBar(activity);
        ImageView playPause = new ImageView(activity);
        View castingOnly = new View(activity);
        // Three different colours give three different drawables, so assertSame shows which of the
        // playing, empty and paused images is set.
        Drawable playing = new ColorDrawable(1);
        Drawable empty = new ColorDrawable(2);
        Drawable paused = new ColorDrawable(3);
        controller.bindText(title, MediaMetadata.KEY_TITLE);
        controller.bindPositionText(position, true);
        // No container is passed here; the second test passes one to see it hidden for a live
        // stream.
        controller.bindStreamDurationText(duration, null);
        controller.bindSeekBar(seekBar);
        controller.bindImageDrawables(playPause, playing, empty, paused, null, false);
        controller.bindVisibility(castingOnly);
        assertFalse(controller.isConnected());
        assertEquals(View.GONE, castingOnly.getVisibility());

        CastSession session = new CastSession("living-room");
        sessionManager.startSession(session);
        assertTrue(controller.isConnected());
        assertSame(empty, playPause.getDrawable());
        assertEquals("--:--", duration.getText().toString());

        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, "Member evening");
        // 600000 ms is ten minutes, which the duration text shows as 10:00; autoplay is on, so the
        // playing drawable is set.
        session.getRemoteMediaClient().load(new MediaInfo("evening.mp4", 600000, metadata), true, 0);
        assertEquals("Member evening", title.getText().toString());
        assertEquals("10:00", duration.getText().toString());
        assertSame(playing, playPause.getDrawable());
        assertEquals(View.VISIBLE, castingOnly.getVisibility());
        // One load reports the outgoing request first, then the metadata, then the status.
        assertEquals(Arrays.asList("request", "metadata", "status"), told);

        // Three seconds of playing time put the seek bar at 3000, since its progress is counted in
        // milliseconds, and the text at 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, seekBar.getProgress());
        assertEquals("00:03", position.getText().toString());

        // A drag shows the dragged position at once and holds the text until the bar is let go.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(100000);
        // fromUser true marks this as the user's drag; 100000 ms reads 01:40.
        drag.onProgressChanged(seekBar, 100000, true);
        assertEquals("01:40", position.getText().toString());
        // While the bar is held, two seconds of playback leave the text at the dragged value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("01:40", position.getText().toString());
        drag.onStopTrackingTouch(seekBar);
        // Once the bar is released, playback continues from the dragged 100000 ms, so one more
        // second reads 01:41.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:41", position.getText().toString());

        playPause.performClick();
        assertTrue(session.getRemoteMediaClient().isPaused());
        assertSame(paused, playPause.getDrawable());
        // While paused, five more seconds leave the position at 01:41.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:41", position.getText().toString());

        // Cleared so the last assert sees only calls made after the session ends.
        told.clear();
        sessionManager.endCurrentSession(true);
        assertFalse(controller.isConnected());
        assertEquals("--:--", position.getText().toString());
        assertFalse(seekBar.isEnabled());
        assertEquals(View.GONE, castingOnly.getVisibility());
        assertSame(empty, playPause.getDrawable());
        // The ended session's client still plays, but the controller's listener must no longer
        // hear it.
        session.getRemoteMediaClient().play();
        assertTrue(told.isEmpty());
    }

    @Test
    public void bindingsKeepTheirOwnRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        CastSession session = new CastSession("kitchen");
        sessionManager.startSession(session);
        // A live stream has no duration: its container is hidden and the seek bar stays off.
        session.getRemoteMediaClient().load(new MediaInfo("live", MediaInfo.UNKNOWN_DURATION, null), true, 0);

        // Built after the session started, so no start event is left for it to hear, yet the
        // controller must still report itself connected.
        MediaUiController controller = new MediaUiController(activity);
        assertTrue(controller.isConnected());
        TextView duration = new TextView(activity);
        View durationBox = new View(activity);
        SeekBar seekBar = new SeekBar(activity);
        View hideLater = new View(activity);
        controller.bindStreamDurationText(duration, durationBox);
        controller.bindSeekBar(seekBar);
        controller.bindHideDelayed(hideLater, 300);
        // The duration container goes INVISIBLE, not GONE, for a stream with UNKNOWN_DURATION.
        assertEquals(View.INVISIBLE, durationBox.getVisibility());
        assertFalse(seekBar.isEnabled());
        assertEquals(View.VISIBLE, hideLater.getVisibility());
        // Exactly the 300 ms delay given to bindHideDelayed turns the view GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, hideLater.getVisibility());

        // After unbind the views no longer follow the session.
        TextView title = new TextView(activity);
        controller.bindText(title, MediaMetadata.KEY_TITLE);
        controller.unbind();
        assertFalse(controller.isConnected());
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, "Replay");
        // A load after unbind leaves the bound title at its empty starting text.
        session.getRemoteMediaClient().load(new MediaInfo("replay.mp4", 1000, metadata), true, 0);
        assertEquals("", title.getText().toString());
        sessionManager.endCurrentSession(true);
    }
}
