/*
 * An empty interface: it declares no methods for implementers.
 */
package app;

public interface Extra {
}
