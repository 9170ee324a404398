// Stand-in for the Play Services Cast class MediaStatus (see ApplicationMetadata): the player state,
// position and active tracks the Cast device last reported. D2 keeps the name the app's code calls.
package com.google.android.gms.cast;

public class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    private final int playerState;
    private final long streamPosition;
    private final long[] activeTrackIds;
    private boolean playingAd;

    public MediaStatus(int playerState, long streamPosition, long[] activeTrackIds) {
        this.playerState = playerState;
        this.streamPosition = streamPosition;
        this.activeTrackIds = activeTrackIds;
    }

    public int getPlayerState() {
        return playerState;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    /** Sets whether an ad is playing. */
    public void D2(boolean playingAd) {
        this.playingAd = playingAd;
    }
}
