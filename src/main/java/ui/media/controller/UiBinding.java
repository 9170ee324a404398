package ui.media.controller;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Base class for binding a UI element to a {@link RemoteMediaClient}.
 */
public class UiBinding {

    public RemoteMediaClient media;

    /**
     * Attaches the binding to a session.
     */
    public void attach(CastSession castSession) {
        // A null session leaves the binding without a media client, the same state detach
        // produces; subclasses read the client through getMedia.
        media = castSession != null ? castSession.getRemoteMediaClient() : null;
    }

    /**
     * Detaches the binding from the current session.
     */
    public void detach() {
        // Clears only the media client reference; any view state stays as it was until the next
        // refresh.
        media = null;
    }

    /**
     * Asks to update the UI.
     */
    public void refresh() {
    }

    /**
     * Called when the media client is about to send a request.
     */
    public void onMediaStatusChanged() {
    }

    /**
     * Returns the media client of the attached session, or {@code null} if there is none.
     */
    public RemoteMediaClient getMedia() {
        return media;
    }
}
