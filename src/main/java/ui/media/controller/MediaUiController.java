package ui.media.controller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.sdk.bridge.BackgroundColorUpdate;
import app.sdk.bridge.CastingVisibilityUpdate;
import app.sdk.bridge.ConnectionVisibilityUpdate;
import app.sdk.bridge.DelayedVisibilityUpdate;
import app.sdk.bridge.ImageDrawablesUpdate;
import app.sdk.bridge.ImageUpdate;
import app.sdk.bridge.MuteToggleController;
import app.sdk.bridge.ProgressListener;
import app.sdk.bridge.ProgressUpdate;
import app.sdk.bridge.SeekBarUpdate;
import app.sdk.bridge.StreamDurationUpdate;
import app.sdk.bridge.TextClearUpdate;
import app.sdk.bridge.TextLinesUpdate;
import app.sdk.bridge.TextResourceUpdate;
import app.sdk.bridge.TintColorUpdate;
import app.sdk.bridge.ViewResetAction;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.mobile.bnperks.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds views to the media state of the current cast session.
 */
public class MediaUiController implements SessionManagerListener<CastSession>,
        RemoteMediaClient.Listener {

    public final Activity activity;
    public final SessionManager sessionManager;
    public final Set<ProgressListener> seekListeners;
    /**
     * One view may carry several bindings, kept in the order they were added; every attach, detach
     * and refresh walks all of them.
     */
    public final Map<View, List<UiBinding>> boundViews;
    /**
     * Non-null exactly while a session is attached; isConnected reads this field, so attachSession
     * and detachSession must keep it in step with the listener registration.
     */
    public RemoteMediaClient media;

    public RemoteMediaClient.Listener listener;

    public MediaUiController(Activity activity) {
        boundViews = new HashMap<>();
        seekListeners = new HashSet<>();
        this.activity = activity;
        // The session manager is kept so that unbind can remove this listener and addBinding can
        // fetch the current session later.
        sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        sessionManager.addSessionManagerListener(this, CastSession.class);
        // Binds to a session that is already running, since the started and resumed callbacks only
        // fire for later changes.
        attachSession(sessionManager.getCurrentCastSession());
    }

    /**
     * Returns the position bindings that follow the seek bar.
     */
    public static Set<ProgressListener> getSeekListeners(MediaUiController controller) {
        return controller.seekListeners;
    }

    /**
     * Binds the stream duration to the {@link TextView}. It should only be invoked
     * from the main thread of your application.
     */
    public void bindStreamDurationText(TextView textView, View streamDurationContainer) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        String invalidText = activity.getString(R.string.cast_invalid_stream_duration_text);
        addBinding(textView, new StreamDurationUpdate(textView, invalidText,
                streamDurationContainer));
    }

    /**
     * Binds the stream position to the {@link TextView} with an update interval of one second.
     */
    public void bindPositionText(TextView positionText, boolean checkIsRemoteMediaPlaying) {
        bindPositionTextInterval(positionText, checkIsRemoteMediaPlaying, 1000);
    }

    /**
     * Binds the stream position to the {@link TextView}; if
     * <code>checkIsRemoteMediaPlaying</code> is <code>true</code> it also follows the seek bar.
     * Only invoke this method from the main thread of your application.
     */
    public void bindPositionTextInterval(TextView positionText, boolean checkIsRemoteMediaPlaying,
            long interval) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        String invalidText = activity.getString(R.string.cast_invalid_stream_position_text);
        ProgressListener progressListener =
                new ProgressListener(positionText, interval,
                        invalidText);
        if (checkIsRemoteMediaPlaying) {
            // Only listeners added here follow the seek bar; others keep updating on their own
            // interval while the user drags.
            seekListeners.add(progressListener);
        }
        addBinding(positionText, progressListener);
    }

    /**
     * Binds the visibility of a {@link View}. Only invoke this method from the main thread of
     * your application.
     */
    public void bindVisibility(View view) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new CastingVisibilityUpdate(view, activity));
    }

    /**
     * Binds the visibility of a {@link View} with the given delay. Only invoke this method from
     * the main thread of your application.
     */
    public void bindVisibilityDelayed(View view, long delay) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new DelayedVisibilityUpdate(view, delay));
    }

    /**
     * Binds the visibility of a {@link View} to the connection.
     */
    public void bindConnectionVisibility(View view) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new ConnectionVisibilityUpdate(view, activity));
    }

    /**
     * Binds an arbitrary {@link View}. Only invoke this method from the main thread of your
     * application.
     */
    public void bindView(View view) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new ViewResetAction(view));
    }

    /**
     * Binds a {@link View} like {@link #bindVisibilityDelayed(View, long)} with the negated delay.
     * It should only be called from the main thread of your application.
     */
    public void bindHideDelayed(View view, long delay) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // The delay is passed negated, so a delay of 300 reaches DelayedVisibilityUpdate as -300.
        bindVisibilityDelayed(view, -delay);
    }

    /**
     * Binds a {@link View} with the given tint color.
     * Only invoke this method from the main thread of your application.
     */
    public void bindTintColor(View view, int color) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new TintColorUpdate(view, color));
    }

    /**
     * Binds a {@link View} with the given background color.
     * Only invoke this method from the main thread of your application.
     */
    public void bindBackgroundColor(View view, int color) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new BackgroundColorUpdate(view, color));
    }

    /**
     * Binds a custom UiBinding to the view. Only invoke this method from the main thread of your
     * application.
     */
    public void bindUiBinding(View view, UiBinding binding) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, binding);
    }

    /**
     * Binds a {@link View} with the given resource id. Only invoke this method from the main
     * thread of your application.
     */
    public void bindTextResource(View view, int resId) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view, new TextResourceUpdate(view, resId));
    }

    /**
     * Unbind all of the registered views. Only invoke this method from the main thread of your
     * application.
     */
    public void unbind() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Detaching first lets every binding drop its media client before the map is cleared;
        // clearing first would leave them holding it.
        detachSession();
        boundViews.clear();
        sessionManager.removeSessionManagerListener(this, CastSession.class);
        // The seek listeners set is not cleared here, so position texts bound to follow the seek
        // bar stay in it.
        listener = null;
    }

    /**
     * Returns {@code true} if a media client is attached. Only invoke this method from
     * the main thread of your application.
     */
    public boolean isConnected() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return media != null;
    }

    /**
     * Binds the given {@link ImageView}. Only invoke this method from the main thread of your
     * application.
     *
     * @param view The view to be bound.
     * @param hints The image hints.
     * @param placeholderDrawableResId The placeholder image resource.
     */
    public void bindImage(ImageView view, @NonNull ImageHints hints,
            @DrawableRes int placeholderDrawableResId) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(view,
                new ImageUpdate(view, activity, hints, placeholderDrawableResId, null));
    }

    /**
     * Binds the given {@link ImageView}. Only invoke this method from the main thread of your
     * application.
     *
     * @param view The view to be bound.
     * @param hints The image hints.
     * @param placeholderView The placeholder view.
     */
    public void bindImageWithPlaceholder(ImageView view,
            @NonNull ImageHints hints, View placeholderView) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // A resource id of 0 is passed so that the placeholder view is used instead of a drawable.
        addBinding(view,
                new ImageUpdate(view, activity, hints, 0, placeholderView));
    }

    /**
     * Binds the given {@link ImageView} as the mute toggle. It should only be invoked from the
     * main thread of your application.
     */
    public void bindMuteToggle(ImageView imageView) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(imageView, new MuteToggleController(imageView, activity));
    }

    /**
     * Binds the specified {@link Drawable}s to the given {@link ImageView}. Only invoke this method
     * from the main thread of your application.
     *
     * @param imageView The {@link ImageView} to be bound.
     * @param imageDrawable The default image to be shown.
     * @param emptyStateImageDrawable The image for the empty state.
     * @param idleStateImageDrawable The image for the idle state.
     */
    public void bindImageDrawables(@NonNull ImageView imageView,
            @NonNull Drawable imageDrawable, @NonNull Drawable emptyStateImageDrawable,
            Drawable idleStateImageDrawable, View idleStateView, boolean hideContainerInEmptyState) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(imageView,
                new ImageDrawablesUpdate(imageView, activity, imageDrawable,
                        emptyStateImageDrawable, idleStateImageDrawable, idleStateView,
                        hideContainerInEmptyState));
    }

    /**
     * Binds the given progress bar. The update time interval is one second.
     */
    public void bindProgress(ProgressBar progressBar) {
        bindProgressInterval(progressBar, 1000);
    }

    /**
     * Binds the given progress bar with a given time interval. It should only be invoked from the
     * main thread of your application.
     */
    public void bindProgressInterval(ProgressBar progressBar, long interval) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(progressBar, new ProgressUpdate(progressBar, interval));
    }

    /**
     * Binds the given {@link SeekBar}. The update time interval is 1 second.
     */
    public void bindSeekBar(SeekBar seekBar) {
        bindSeekBarInterval(seekBar, 1000);
    }

    /**
     * Binds the given {@link SeekBar} with a given time interval. Its touches are forwarded to the
     * position texts bound to follow it. It should only be invoked from the main thread of your
     * application.
     */
    public void bindSeekBarInterval(SeekBar bar, long interval) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // The seek bar listener reads the seek listeners set on each event, so position texts
        // bound after this call are still reached.
        SeekBarProgressListener seekBarProgressListener = new SeekBarProgressListener(this);
        addBinding(bar, new SeekBarUpdate(bar, interval, seekBarProgressListener));
    }

    /**
     * Binds the specified text to the given {@link TextView}. It should only be invoked from the
     * main thread of your application.
     */
    public void bindText(TextView textView, String text) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        bindTextLines(textView, Collections.singletonList(text));
    }

    /**
     * Binds the specified text lines to the given {@link TextView}. It should only be invoked from
     * the main thread of your application.
     */
    public void bindTextLines(TextView textView, List<String> textLines) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(textView, new TextLinesUpdate(textView, textLines));
    }

    /**
     * Binds the given {@link TextView}. It should only be invoked from the main thread of your
     * application.
     */
    public void bindTextClear(TextView textView) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        addBinding(textView, new TextClearUpdate(textView));
    }

    public void setListener(RemoteMediaClient.Listener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        this.listener = listener;
    }

    public final void addBinding(View view, UiBinding binding) {
        // Duplicate bindings are not filtered; adding the same binding twice attaches and
        // refreshes it twice.
        List<UiBinding> bindings = boundViews.get(view);
        if (bindings == null) {
            bindings = new ArrayList<>();
            boundViews.put(view, bindings);
        }
        bindings.add(binding);

        // A binding added while disconnected is only attached later by attachSession; adding one
        // while connected refreshes every binding, not just the new one.
        if (isConnected()) {
            binding.attach(sessionManager.getCurrentCastSession());
            refreshBindings();
        }
    }

    public final void attachSession(Session session) {
        // A second session is ignored while one is attached, so the first must be detached before
        // another can take over.
        if (!isConnected() && (session instanceof CastSession) && session
                .isConnected()) {
            CastSession castSession = (CastSession) session;
            media = castSession.getRemoteMediaClient();
            // When the session has no media client, media stays null, so the controller still
            // counts as disconnected and no binding is attached.
            if (media != null) {
                media.addListener(this);
                for (List<UiBinding> bindings : boundViews.values()) {
                    for (UiBinding binding : bindings) {
                        binding.attach(castSession);
                    }
                }
                // Refreshes after all bindings are attached so that each one already sees the new
                // client.
                refreshBindings();
            }
        }
    }

    public final void detachSession() {
        // Repeat calls and ending events without an attached session do nothing.
        if (!isConnected()) {
            return;
        }

        for (List<UiBinding> bindings : boundViews.values()) {
            for (UiBinding binding : bindings) {
                binding.detach();
            }
        }

        // The listener is removed before the field is cleared, because media is the only reference
        // to the client that was registered.
        media.removeListener(this);
        media = null;
    }

    public final void refreshBindings() {
        for (List<UiBinding> bindings : boundViews.values()) {
            for (UiBinding binding : bindings) {
                binding.refresh();
            }
        }
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        // End, start failure and resume failure all detach; suspension keeps the bindings
        // attached.
        detachSession();
    }

    @Override
    public void onSessionStarting(CastSession session) {

    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
        detachSession();
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        attachSession(session);
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
        detachSession();
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        attachSession(session);
    }

    @Override
    public void onSessionEnding(CastSession session) {

    }

    @Override
    public void onSessionSuspended(CastSession session, int error) {

    }

    @Override
    public void onStatusUpdated() {
        // Bindings are refreshed before the external listener runs, so it sees views that are
        // already updated.
        refreshBindings();
        if (listener != null) {
            listener.onStatusUpdated();
        }
    }

    @Override
    public void onMetadataUpdated() {
        refreshBindings();
        if (listener != null) {
            listener.onMetadataUpdated();
        }
    }

    @Override
    public void onQueueStatusUpdated() {
        refreshBindings();
        if (listener != null) {
            listener.onQueueStatusUpdated();
        }
    }

    @Override
    public void onPreloadStatusUpdated() {
        refreshBindings();
        if (listener != null) {
            listener.onPreloadStatusUpdated();
        }
    }

    @Override
    public void onAdBreakStatusUpdated() {
        refreshBindings();
        if (listener != null) {
            listener.onAdBreakStatusUpdated();
        }
    }

    @Override
    public void onSendingRemoteMediaRequest() {
        // This forwards to onMediaStatusChanged instead of refresh, so bindings can react before
        // any new status arrives.
        for (List<UiBinding> bindings : boundViews.values()) {
            for (UiBinding binding : bindings) {
                binding.onMediaStatusChanged();
            }
        }
        if (listener != null) {
            listener.onSendingRemoteMediaRequest();
        }
    }
}
