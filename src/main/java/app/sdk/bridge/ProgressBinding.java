package app.sdk.bridge;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ui.media.controller.UiBinding;

/**
 * A binding told the stream position at the given interval while it is attached to a session.
 */
public abstract class ProgressBinding extends UiBinding implements RemoteMediaClient.ProgressListener {
    public final long interval;

    protected ProgressBinding(long interval) {
        this.interval = interval;
    }

    @Override
    public void attach(CastSession castSession) {
        super.attach(castSession);
        // No media client means no progress updates for this session.
        if (getMedia() != null) {
            getMedia().addProgressListener(this, interval);
        }
    }

    @Override
    public void detach() {
        // Removed before the superclass detaches, in reverse of the order attach used.
        if (getMedia() != null) {
            getMedia().removeProgressListener(this);
        }
        super.detach();
    }
}
