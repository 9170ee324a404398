package c.b.b.a.p.e.i;

/**
 * Empty type used only to select the four-argument {@link TrackViewHolder} constructor.
 */
public final class q {}
