package app.sdk.bridge;

/**
 * A call of a runtime function, as a sort's comparison is given.
 */
public final class FunctionCall {
    public final BuiltinFunction function;

    /**
     * Keeps the function as given, null included.
     */
    public FunctionCall(BuiltinFunction function) {
        this.function = function;
    }

    public BuiltinFunction getFunction() {
        return function;
    }
}
