/*
 * Orders typed values by calling a supplied function on each pair and using its numeric result as
 * the comparison, with nulls placed after all other values.
 */
package app.sdk.bridge;

import java.util.Comparator;

import com.google.android.gms.common.internal.Preconditions;

public final class ExpressionComparator implements Comparator {
    /**
     * The function call used to compare two values.
     */
    public FunctionCall expression;
    /**
     * The context the comparison is evaluated in.
     */
    public EvaluationContext context;

    public ExpressionComparator(SortFunction executor, FunctionCall functionCall, EvaluationContext evaluationContext) {
        expression = functionCall;
        context = evaluationContext;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        TypedValue left = (TypedValue) o1;
        TypedValue right = (TypedValue) o2;

        if (left == null) {
            // A null left value sorts after a non-null right one; two nulls compare equal.
            return right != null ? 1 : 0;
        } else if (right == null) {

            return left != null ? -1 : 0;
        } else {

            left = expression.getFunction().invoke(context, left, right);
            Preconditions.checkState(left instanceof NumberValue);
            // The double result is truncated toward zero, so a function result of 0.7 counts as
            // equal and -1.5 as less.
            return (int)((NumberValue) left).getValue().doubleValue();
        }
    }
}
