package app.sdk.bridge;

import java.util.ArrayList;

/**
 * A runtime list of values.
 */
public final class ListValue extends TypedValue<ArrayList<TypedValue<?>>> {
    /**
     * Elements are themselves runtime values, so lists may nest.
     */
    public ListValue(ArrayList<TypedValue<?>> values) {
        super(values);
    }
}
