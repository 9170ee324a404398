package app.forms;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * This class helps you to build a URL query string with your provided data.
 */
public class QueryStringBuilder {

    /**
     * Shared static counter; while it is 0, the next entry is written without a leading "&".
     */
    public static int entryCount = 0;

    /**
     * Appends the query string built from params to the URL.
     */
    public static String buildUrl(String url, Map<String, String> params) {
        // Resetting the counter here makes the first parameter start the query right after "?".
        entryCount = 0;
        url = url + "?" + buildQuery(params);
        return url;
    }

    /**
     * Building query string using Map data, URL-encoding the values.
     * The entries are removed from the map while it is read.
     */
    public static String buildQuery(Map<String, String> params) {

        Map.Entry pairs;
        String query = "";
        entryCount = 0;

        for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {

            pairs = (Map.Entry) it.next();
            String val = (String) pairs.getValue();

            try {
                // Only values are encoded, for example "a b&c" becomes "a+b%26c"; keys are
                // inserted as given.
                val = URLEncoder.encode(val, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // A first entry x="1" gives "x=1", and a following y="2" makes it "x=1&y=2".
            query = (entryCount < 1) ? pairs.getKey() + "=" + val : query.concat("&" + pairs.getKey() + "=" + val);
            entryCount++;
            // The caller's map is emptied as it is read, so it must be mutable, and reusing it
            // afterwards yields an empty query.
            it.remove();
        }
        return query;
    }
}
