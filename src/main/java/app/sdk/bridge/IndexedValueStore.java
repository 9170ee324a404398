package app.sdk.bridge;

import java.util.HashMap;

/**
 * Values stored under integer indexes, kept as text in the form of the map's toString, for example
 * {@code {0=12, 1=null, 2=7}}.
 */
public abstract class IndexedValueStore<K, V> {

    public abstract HashMap<K, V> toMap();

    /**
     * Reads the text back into a map of Integer indexes to Long values ("null" for none); null for
     * null text or text not in that form.
     */
    public static HashMap fromString(String value) {
        // Braces are required at both ends; anything else is rejected.
        if (value == null || !value.startsWith("{") || !value.endsWith("}")) {
            return null;
        }
        HashMap<Integer, Long> map = new HashMap<>();
        String body = value.substring(1, value.length() - 1).trim();
        // "{}" gives an empty map, not null.
        if (body.isEmpty()) {
            return map;
        }
        try {
            for (String entry : body.split(",")) {
                // Each entry must be exactly key=value; a missing or extra '=' rejects the whole
                // text.
                String[] parts = entry.split("=");
                if (parts.length != 2) {
                    return null;
                }
                String number = parts[1].trim();
                // " 0=12" gives key 0 and value 12; "1=null" stores key 1 with a null value.
                map.put(Integer.valueOf(parts[0].trim()), number.equals("null") ? null : Long.valueOf(number));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return map;
    }
}
