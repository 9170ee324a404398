package c.b.b.a.p.e.i;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * The view holder for a single track entry in the track list adapter.
 */
public final class TrackViewHolder {

  public final TextView textView;
  public final RadioButton radioButton;

  /**
   * The adapter is accepted but not kept; only the two views are held.
   */
  public TrackViewHolder(TrackListAdapter adapter, TextView textView, RadioButton radioButton) {
    this.textView = textView;
    this.radioButton = radioButton;
  }

  /**
   * Forwards to the three-argument constructor; the last argument is ignored and may be null.
   */
  public TrackViewHolder(TrackListAdapter adapter, TextView textView, RadioButton radioButton, q marker) {
    this(adapter, textView, radioButton);
  }

}
