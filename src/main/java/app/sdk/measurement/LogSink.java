package app.sdk.measurement;

/**
 * Where the measurement code writes its log lines.
 */
public interface LogSink {
    void logInfo(String message);

    void logError(String message);

    /**
     * The interface defines no level constants; the scale is up to each implementation.
     */
    int getLogLevel();
}
