// Stand-in for the Play Services Cast class TracksChooserDialogFragment (play-services-cast-framework
// is served only in AndroidX builds). Its OK button makes the tracks chosen in its two lists (text,
// audio) the active tracks of the media client. B keeps the name the app's code calls.
package com.google.android.gms.cast.framework.media;

import android.support.v4.app.DialogFragment;

import c.b.b.a.p.e.i.TrackListAdapter;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

public class TracksChooserDialogFragment extends DialogFragment {
    private RemoteMediaClient remoteMediaClient;

    public TracksChooserDialogFragment() {
    }

    public TracksChooserDialogFragment(RemoteMediaClient remoteMediaClient) {
        this.remoteMediaClient = remoteMediaClient;
    }

    /** Sets the tracks chosen in both lists active. */
    public static void B(TracksChooserDialogFragment fragment, TrackListAdapter textTracks, TrackListAdapter audioTracks) {
        fragment.setActiveTracks(textTracks, audioTracks);
    }

    private void setActiveTracks(TrackListAdapter textTracks, TrackListAdapter audioTracks) {
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            List<Long> ids = new ArrayList<>();
            for (TrackListAdapter adapter : new TrackListAdapter[] {textTracks, audioTracks}) {
                MediaTrack track = adapter.getSelectedTrack();
                if (track != null) {
                    ids.add(track.getId());
                }
            }
            long[] trackIds = new long[ids.size()];
            for (int i = 0; i < trackIds.length; i++) {
                trackIds[i] = ids.get(i);
            }
            remoteMediaClient.setActiveMediaTracks(trackIds);
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
