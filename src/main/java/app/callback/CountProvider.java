package app.callback;

/**
 * Supplies an integer count. Implementers that keep a list position report it under
 * getPosition; each implementer overrides one of the two.
 */
public interface CountProvider {

    default int getCount() {
        return getPosition();
    }

    default int getPosition() {
        return getCount();
    }
}
