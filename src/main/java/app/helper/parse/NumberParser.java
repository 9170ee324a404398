package app.helper.parse;

/**
 * Reads numbers the server sends as strings.
 */
public class NumberParser {

    /**
     * 0.0 when the text is null or not a number, so the result can always be unboxed.
     */
    public static Double toDouble(String text) {
        try {
            // " 12.5 " gives 12.5; "NaN" and "Infinity" parse as those values, not 0.0.
            return Double.valueOf(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0.0;
        }
    }
}
