package app.sdk.measurement;

import java.util.Map;
import java.util.TreeMap;

/**
 * A part of a measurement hit that can be merged into another of its kind.
 */
public abstract class MeasurementData {

    /**
     * Copies this data's set values into the target.
     */
    public abstract void mergeTo(MeasurementData data);

    /**
     * The map's entries with a value, in key order, as {@code {key=value, ...}}.
     */
    public static String mapToString(Map map) {
        // Keys become strings, so keys of different types sort together. For {b=2, a=1, c=null}
        // the result is "{a=1, b=2}".
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Object key : map.keySet()) {
            // Entries whose value is null are left out.
            if (map.get(key) != null) {
                sorted.put(String.valueOf(key), map.get(key));
            }
        }
        return sorted.toString();
    }
}
