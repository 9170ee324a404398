/*
 * Exposes a checked state as a boxed Boolean through one getter.
 */
package app.callback;

public interface Checkable {

    Boolean isChecked();
}
