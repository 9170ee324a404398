package c.b.b.a.p.e.i;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mobile.bnperks.R;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter used in the list view for selecting one (and only one)
 * track.
 */
public final class TrackListAdapter extends ArrayAdapter<MediaTrack>
    implements View.OnClickListener {

  public final Context context;
  /**
   * A position in the list, not a track id; -1 or any out-of-range value means nothing is
   * selected.
   */
  public int selectedIndex;

  /**
   * Constructs an adapter to populate the list view.
   *
   * @param context the initial Context for this adapter.
   *
   * @param tracks the list that will provide the tracks to display.
   *
   * @param initialSelectedIndex the index of the initially selected track.
   */
  public TrackListAdapter(
      Context context, List<MediaTrack> tracks, int initialSelectedIndex) {
    // A null track list becomes an empty list, so getCount() is 0 and getSelectedTrack() returns null
    // rather than failing.
    super(context,
        R.layout.cast_tracks_chooser_dialog_row_layout,
        tracks == null ? new ArrayList<MediaTrack>() : tracks);
    selectedIndex = -1;
    this.context = context;
    // The caller's index is kept unchecked; getSelectedTrack treats out-of-range values as no
    // selection.
    selectedIndex = initialSelectedIndex;
  }

  /**
   * Gets the selected {@link MediaTrack} or null if none.
   *
   * @return selected track or null if none
   */
  public final MediaTrack getSelectedTrack() {
    MediaTrack track = null;
    // Any index outside 0..getCount()-1, including the -1 default or an index past a shrunken
    // list, counts as no selection.
    if (selectedIndex >= 0 && selectedIndex < getCount()) {
      track = getItem(selectedIndex);
    }
    return track;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    TrackViewHolder trackViewHolder;

    // A row is inflated only when none is recycled; its holder is stored as the view tag so reused
    // rows skip the findViewById lookups.
    if (view == null) {
      LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = layoutInflater.inflate(
          R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
      trackViewHolder =
          new TrackViewHolder(this, (TextView) view.findViewById(R.id.text),
            (RadioButton) view.findViewById(R.id.radio), null);
      view.setTag(trackViewHolder);
    } else {
      trackViewHolder = (TrackViewHolder) view.getTag();
    }

    if (trackViewHolder == null) {
      return null;
    }

    // Setting view status
    trackViewHolder.radioButton.setTag(Integer.valueOf(position));
    // Reset on every bind, since a recycled row still carries the checked state of its earlier
    // position.
    trackViewHolder.radioButton.setChecked(selectedIndex == position);
    // The row's position is kept on the radio button's tag so onClick can recover which row was
    // tapped.
    view.setOnClickListener(this);

    // Setting name
    MediaTrack track = getItem(position);
    String displayName = track.getName();
    // Name fallback order: the track's own name, the closed-caption label for type 2, the
    // language's display name, then a 1-based default, so row 0 shows as track 1.
    if (TextUtils.isEmpty(displayName)) {
      if (track.getSubtype() == 2) {
        displayName = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
      } else if (!TextUtils.isEmpty(track.getLanguage())) {
        // The language is shown by its display name in the device's locale.
        displayName = MediaUtils.getTrackLanguage(track).getDisplayLanguage();
        if (TextUtils.isEmpty(displayName)) {
          displayName = context.getString(
              R.string.cast_tracks_chooser_dialog_default_track_name,
              position + 1);
        }
      } else {
        displayName = context.getString(
            R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
      }
    }

    trackViewHolder.textView.setText(displayName);
    return view;
  }

  @Override
  public final void onClick(View view) {
    // The row's tag is the TrackViewHolder set in getView, so this works only on rows this adapter
    // built.
    TrackViewHolder trackViewHolder = (TrackViewHolder) view.getTag();
    // Storing the tapped position and refreshing redraws every row, leaving only that row's radio
    // button checked.
    selectedIndex =
        ((Integer) trackViewHolder.radioButton.getTag()).intValue();
    notifyDataSetChanged();
  }

}
