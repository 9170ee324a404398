package app.sdk.bridge;

/**
 * A value of the tag runtime, holding its Java value.
 */
public abstract class TypedValue<T> {
    /**
     * Public and final, so it always holds the constructor's value; getValue returns the same.
     */
    public final T value;

    protected TypedValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
