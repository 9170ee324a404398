package app.sdk.bridge;

/**
 * A function of the tag runtime: evaluates its arguments to a value.
 */
public abstract class BuiltinFunction {

    public abstract TypedValue<?> evaluate(EvaluationContext context, TypedValue<?>... args);

    /**
     * Calls the function.
     */
    public TypedValue<?> invoke(EvaluationContext context, TypedValue<?>... args) {
        // Only forwards to evaluate, passing the same context and argument array on.
        return evaluate(context, args);
    }
}
