/*
 * Marker interface with no members; implementers carry only the type.
 */
package app.callback;

public interface Sentinel {
}
