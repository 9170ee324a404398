/*
 * Boxes a Double in a TypedValue, and getValue returns it.
 */
package app.sdk.bridge;

/**
 * A runtime number.
 */
public final class NumberValue extends TypedValue<Double> {
    public NumberValue(Double value) {
        super(value);
    }
}
