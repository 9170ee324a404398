package app.callback;

/**
 * Supplies an integer count.
 */
public interface CountProvider {

    int getCount();
}
