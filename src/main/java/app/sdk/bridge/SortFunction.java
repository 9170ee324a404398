package app.sdk.bridge;

/**
 * The runtime's sort; its comparisons go through {@link ExpressionComparator}.
 */
public final class SortFunction {
}
