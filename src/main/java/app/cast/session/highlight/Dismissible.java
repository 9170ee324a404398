/*
 * Declares one no-argument dismiss method with no return value.
 */
package app.cast.session.highlight;

public interface Dismissible {
    void dismiss();
}
