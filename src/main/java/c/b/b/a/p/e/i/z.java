package c.b.b.a.p.e.i;

import app.sdk.bridge.MediaChannelListener;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Iterator;
import java.util.List;

public final class z implements MediaChannelListener {

  public RemoteMediaClient a;

  public z(RemoteMediaClient client) {
    super();
    a = client;
  }

  @Override
  public final void onMetadataUpdated() {
    // Ad break data is refreshed before any listener is notified, so listeners see current values.
    f();
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().onMetadataUpdated();
    }
  }

  @Override
  public final void onQueueStatusUpdated() {
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().onQueueStatusUpdated();
    }
  }

  @Override
  public final void onStatusUpdated() {
    f();
    RemoteMediaClient.G(a);

    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().onStatusUpdated();
    }
  }

  @Override
  public final void onPreloadStatusUpdated() {
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().onPreloadStatusUpdated();
    }
  }

  @Override
  public final void onAdBreakStatusUpdated() {
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(a).iterator();
    while (iterator.hasNext()) {
      iterator.next().onAdBreakStatusUpdated();
    }
  }

  /**
   * Pushes the ad break data onto the current media status and media info.
   */
  public final void f() {
    // Without an ad break source nothing changes; media info is updated only when a status exists,
    // and each of the two is checked for null first.
    if (RemoteMediaClient.K(a) != null) {
      MediaStatus status = a.getMediaStatus();
      if (status != null) {
        status.D2(RemoteMediaClient.K(a).parseIsPlayingAdFromMediaStatus(status));
        List<AdBreakInfo> adBreaks = RemoteMediaClient.K(a).parseAdBreaksFromMediaStatus(status);
        MediaInfo mediaInfo = a.getMediaInfo();
        if (mediaInfo != null) {
          mediaInfo.u2(adBreaks);
        }
      }
    }
  }
}
