package app.sdk.bridge;

/**
 * A runtime value that stands for no data or for a control signal, known by its name.
 */
public final class SpecialValue extends TypedValue<String> {
    /**
     * Shared instances; a new SpecialValue with the same name is a different object.
     */
    public static final SpecialValue NULL = new SpecialValue("null");
    public static final SpecialValue UNDEFINED = new SpecialValue("undefined");

    public SpecialValue(String name) {
        super(name);
    }
}
