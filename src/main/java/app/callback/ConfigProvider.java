/*
 * Supplies a boxed Boolean enabled value and a String label.
 */
package app.callback;

public interface ConfigProvider {

    Boolean getEnabled();

    String getLabel();
}
