package app.sdk.bridge;

/**
 * The scope a runtime function is evaluated in.
 */
public final class EvaluationContext {
}
