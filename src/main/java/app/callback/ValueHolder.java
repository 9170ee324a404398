package app.callback;

/**
 * Holds primary and secondary text together with a flag that can be changed.
 */
public interface ValueHolder {

    String getSecondaryText();
    String getPrimaryText();
    Boolean getFlag();

    void setFlag(Boolean flag);
}
