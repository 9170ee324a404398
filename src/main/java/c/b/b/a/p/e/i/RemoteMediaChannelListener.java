/*
 * Forwards media channel events to each RemoteMediaClient.Listener obtained from
 * RemoteMediaClient.J(client). Metadata and status events first run updateAdBreakStatus, so
 * listeners are notified only after the ad break data has been pushed. Status events also call
 * RemoteMediaClient.G(client) before notifying. Queue, preload and ad break events go straight to
 * the listeners.
 */
package c.b.b.a.p.e.i;

import app.sdk.bridge.MediaChannelListener;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Iterator;
import java.util.List;

public final class RemoteMediaChannelListener implements MediaChannelListener {

  public RemoteMediaClient client;

  public RemoteMediaChannelListener(RemoteMediaClient client) {
    super();
    this.client = client;
  }

  @Override
  public final void onMetadataUpdated() {
    updateAdBreakStatus();
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(client).iterator();
    while (iterator.hasNext()) {
      iterator.next().onMetadataUpdated();
    }
  }

  @Override
  public final void onQueueStatusUpdated() {
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(client).iterator();
    while (iterator.hasNext()) {
      iterator.next().onQueueStatusUpdated();
    }
  }

  @Override
  public final void onStatusUpdated() {
    updateAdBreakStatus();
    // This call comes after the ad break update and before the listener loop, so it runs before
    // any listener is told about the status.
    RemoteMediaClient.G(client);

    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(client).iterator();
    while (iterator.hasNext()) {
      iterator.next().onStatusUpdated();
    }
  }

  @Override
  public final void onPreloadStatusUpdated() {
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(client).iterator();
    while (iterator.hasNext()) {
      iterator.next().onPreloadStatusUpdated();
    }
  }

  @Override
  public final void onAdBreakStatusUpdated() {
    Iterator<RemoteMediaClient.Listener> iterator = RemoteMediaClient.J(client).iterator();
    while (iterator.hasNext()) {
      iterator.next().onAdBreakStatusUpdated();
    }
  }

  /**
   * Pushes the ad break data onto the current media status and media info.
   */
  public final void updateAdBreakStatus() {
    // If K(client) is null or there is no media status, nothing changes. If there is a status but
    // no media info, the status is still updated and the parsed ad breaks are dropped.
    if (RemoteMediaClient.K(client) != null) {
      MediaStatus status = client.getMediaStatus();
      if (status != null) {
        status.D2(RemoteMediaClient.K(client).parseIsPlayingAdFromMediaStatus(status));
        List<AdBreakInfo> adBreaks = RemoteMediaClient.K(client).parseAdBreaksFromMediaStatus(status);
        MediaInfo mediaInfo = client.getMediaInfo();
        if (mediaInfo != null) {
          mediaInfo.u2(adBreaks);
        }
      }
    }
  }
}
