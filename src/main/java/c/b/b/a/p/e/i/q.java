package c.b.b.a.p.e.i;

/**
 * Empty type used only to select the four-argument {@link r} constructor.
 */
public final class q {}
