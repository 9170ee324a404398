package app.sdk.bridge;

import android.util.Log;

/**
 * The SDK parts' log: info, warning and error lines under one tag.
 */
public final class LogUtil {
    public static final String TAG = "BNPerksSdk";

    private LogUtil() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs the message with the value it is about.
     */
    public static void error(String message, Object value) {
        // The value follows a colon; a null value is logged as the text null.
        Log.e(TAG, message + ": " + value);
    }

    /**
     * The lowest level written to the log.
     */
    public static int getLevel() {
        // Fixed at INFO; the system's setting for the tag is not consulted.
        return Log.INFO;
    }
}
