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
public final class p extends ArrayAdapter<MediaTrack>
    implements View.OnClickListener {

  public final Context a;
  public int b;

  /**
   * Constructs an adapter to populate the list view.
   *
   * @param context the initial Context for this adapter.
   *
   * @param tracks the list that will provide the tracks to display.
   *
   * @param initialSelectedIndex the index of the initially selected track.
   */
  public p(
      Context context, List<MediaTrack> tracks, int initialSelectedIndex) {
    // A null track list becomes an empty list, so getCount() is 0 and a() returns null rather than
    // failing.
    super(context,
        R.layout.cast_tracks_chooser_dialog_row_layout,
        tracks == null ? new ArrayList<MediaTrack>() : tracks);
    b = -1;
    a = context;
    b = initialSelectedIndex;
  }

  /**
   * Gets the selected {@link MediaTrack} or null if none.
   *
   * @return selected track or null if none
   */
  public final MediaTrack a() {
    MediaTrack track = null;
    // Any index outside 0..getCount()-1, including the -1 default or an index past a shrunken
    // list, counts as no selection.
    if (b >= 0 && b < getCount()) {
      track = getItem(b);
    }
    return track;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    r trackViewHolder;

    // A row is inflated only when none is recycled; its holder is stored as the view tag so reused
    // rows skip the findViewById lookups.
    if (view == null) {
      LayoutInflater layoutInflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = layoutInflater.inflate(
          R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
      trackViewHolder =
          new r(this, (TextView) view.findViewById(R.id.text),
            (RadioButton) view.findViewById(R.id.radio), null);
      view.setTag(trackViewHolder);
    } else {
      trackViewHolder = (r) view.getTag();
    }

    if (trackViewHolder == null) {
      return null;
    }

    // Setting view status
    trackViewHolder.b.setTag(Integer.valueOf(position));
    trackViewHolder.b.setChecked(b == position);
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
        displayName = a.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
      } else if (!TextUtils.isEmpty(track.getLanguage())) {
        displayName = MediaUtils.getTrackLanguage(track).getDisplayLanguage();
        if (TextUtils.isEmpty(displayName)) {
          displayName = a.getString(
              R.string.cast_tracks_chooser_dialog_default_track_name,
              position + 1);
        }
      } else {
        displayName = a.getString(
            R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
      }
    }

    trackViewHolder.a.setText(displayName);
    return view;
  }

  @Override
  public final void onClick(View view) {
    r trackViewHolder = (r) view.getTag();
    // Storing the tapped position and refreshing redraws every row, leaving only that row's radio
    // button checked.
    b =
        ((Integer) trackViewHolder.b.getTag()).intValue();
    notifyDataSetChanged();
  }

}
