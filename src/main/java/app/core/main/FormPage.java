/*
 * An empty interface with no methods, usable only as a type.
 */
package app.core.main;

public interface FormPage {
}
