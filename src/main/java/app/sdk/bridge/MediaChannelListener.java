package app.sdk.bridge;

/**
 * Listener of a media channel: told when the Cast device reports new metadata, queue, status,
 * preload or ad break state.
 */
public interface MediaChannelListener {
    /**
     * Each method takes no arguments; the notice carries no new state.
     */
    void onMetadataUpdated();

    void onQueueStatusUpdated();

    void onStatusUpdated();

    void onPreloadStatusUpdated();

    void onAdBreakStatusUpdated();
}
