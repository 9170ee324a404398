// Stand-in for the Play Services Cast class RemoteMediaClient (play-services-cast-framework is served
// only in AndroidX builds, which cannot hold this support-library code). It is the client end of a
// stand-in Cast device: each request (load, play, pause, seek, track choice) first tells the
// listeners a request is being sent, then the device's new status reaches them through the app's
// media channel listener (c.b.b.a.p.e.i.RemoteMediaChannelListener). While the media plays its
// position advances with the clock, and progress listeners are told at their own period. J, K and G
// keep the names the app's code calls.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.sdk.bridge.MediaChannelListener;

import c.b.b.a.p.e.i.RemoteMediaChannelListener;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteMediaClient {

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public interface ParseAdsInfoCallback {
        boolean parseIsPlayingAdFromMediaStatus(MediaStatus mediaStatus);

        List<AdBreakInfo> parseAdBreaksFromMediaStatus(MediaStatus mediaStatus);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<ProgressListener, Runnable> progressListeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaChannelListener channelListener = new RemoteMediaChannelListener(this);
    private ParseAdsInfoCallback parseAdsInfoCallback;
    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    private long statusTime;

    /** The listeners, as the media channel listener walks them. */
    public static Iterable<Listener> J(RemoteMediaClient client) {
        return new ArrayList<>(client.listeners);
    }

    /** The ads info parser, or null. */
    public static ParseAdsInfoCallback K(RemoteMediaClient client) {
        return client.parseAdsInfoCallback;
    }

    /** Tells every progress listener the current position. */
    public static void G(RemoteMediaClient client) {
        for (ProgressListener listener : new ArrayList<>(client.progressListeners.keySet())) {
            listener.onProgressUpdated(client.getApproximateStreamPosition(), client.getStreamDuration());
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean addProgressListener(final ProgressListener listener, final long periodMs) {
        if (listener == null || progressListeners.containsKey(listener)) {
            return false;
        }
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
                }
                handler.postDelayed(this, periodMs);
            }
        };
        progressListeners.put(listener, tick);
        handler.postDelayed(tick, periodMs);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        Runnable tick = progressListeners.remove(listener);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public boolean hasMediaSession() {
        return mediaStatus != null && mediaStatus.getPlayerState() != MediaStatus.PLAYER_STATE_IDLE;
    }

    public boolean isPlaying() {
        return mediaStatus != null && mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return mediaStatus != null && mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public boolean isLiveStream() {
        // Judged here by an unknown duration; Cast judges by the live stream type.
        return mediaInfo != null && mediaInfo.getStreamDuration() == MediaInfo.UNKNOWN_DURATION;
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
    }

    /** The reported position, plus the time since the report while playing, within the media. */
    public long getApproximateStreamPosition() {
        if (mediaStatus == null) {
            return 0;
        }
        long position = mediaStatus.getStreamPosition();
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - statusTime;
        }
        long duration = getStreamDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        sendingRequest();
        this.mediaInfo = mediaInfo;
        channelListener.onMetadataUpdated();
        report(autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED, playPosition,
                new long[0]);
    }

    public void play() {
        if (hasMediaSession()) {
            sendingRequest();
            report(MediaStatus.PLAYER_STATE_PLAYING, getApproximateStreamPosition(), mediaStatus.getActiveTrackIds());
        }
    }

    public void pause() {
        if (hasMediaSession()) {
            sendingRequest();
            report(MediaStatus.PLAYER_STATE_PAUSED, getApproximateStreamPosition(), mediaStatus.getActiveTrackIds());
        }
    }

    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public void seek(long position) {
        if (hasMediaSession()) {
            sendingRequest();
            report(mediaStatus.getPlayerState(), position, mediaStatus.getActiveTrackIds());
        }
    }

    public void setActiveMediaTracks(long[] trackIds) {
        if (hasMediaSession()) {
            sendingRequest();
            report(mediaStatus.getPlayerState(), getApproximateStreamPosition(), trackIds);
        }
    }

    private void sendingRequest() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSendingRemoteMediaRequest();
        }
    }

    /** The device's answer: its new status, told through the media channel. */
    private void report(int playerState, long position, long[] activeTrackIds) {
        // Here the status arrives at once, inside the request call; from Cast it arrives later,
        // from the device.
        mediaStatus = new MediaStatus(playerState, position, activeTrackIds);
        statusTime = SystemClock.elapsedRealtime();
        channelListener.onStatusUpdated();
    }
}
