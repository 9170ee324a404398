/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package c.b.b.a.p.e.i;

public final class x {}
