package c.b.b.a.p.e.i;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * The view holder for a single track entry in the track list adapter.
 */
public final class r {

  public final TextView a;
  public final RadioButton b;

  public r(p adapter, TextView textView, RadioButton radioButton) {
    a = textView;
    b = radioButton;
  }

  public r(p adapter, TextView textView, RadioButton radioButton, q marker) {
    this(adapter, textView, radioButton);
  }

}
