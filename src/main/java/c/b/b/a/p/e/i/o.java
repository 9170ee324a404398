package c.b.b.a.p.e.i;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

/**
 * Dialog click listener that hands both track adapters to the dialog fragment.
 */
public final class o
    implements DialogInterface.OnClickListener {

  public TracksChooserDialogFragment c;
  public p a;
  public p b;

  public o(
      TracksChooserDialogFragment dialogFragment,
      p firstAdapter,
      p secondAdapter) {
    c = dialogFragment;
    a = firstAdapter;
    b = secondAdapter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The pressed button and the dialog are ignored; every click passes the same fragment and both
    // adapters.
    TracksChooserDialogFragment.B(c, a, b);
  }
}
