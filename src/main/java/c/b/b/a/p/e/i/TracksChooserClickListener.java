/*
 * Holds a dialog fragment and two TrackListAdapter instances given at construction. On a dialog
 * click it calls TracksChooserDialogFragment.B with them, ignoring both the dialog and which
 * button was pressed.
 */
package c.b.b.a.p.e.i;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

/**
 * Dialog click listener that hands both track adapters to the dialog fragment.
 */
public final class TracksChooserClickListener
    implements DialogInterface.OnClickListener {

  public TracksChooserDialogFragment fragment;
  public TrackListAdapter textTracks;
  public TrackListAdapter audioTracks;

  public TracksChooserClickListener(
      TracksChooserDialogFragment dialogFragment,
      TrackListAdapter firstAdapter,
      TrackListAdapter secondAdapter) {
    fragment = dialogFragment;
    textTracks = firstAdapter;
    audioTracks = secondAdapter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The first constructor adapter is passed before the second, so the constructor's argument
    // order decides the order B receives them in.
    TracksChooserDialogFragment.B(fragment, textTracks, audioTracks);
  }
}
