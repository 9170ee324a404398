/*
 * Forwards measurement log messages to LogUtil at info or error level and always reports Log.DEBUG
 * as its log level.
 */
package app.sdk.bridge;

import android.util.Log;

import app.sdk.measurement.LogSink;

public final class LoggerAdapter implements LogSink {
    @Override
    public final void logInfo(String message) {
        LogUtil.info(message);
    }

    @Override
    public final void logError(String message) {
        LogUtil.error(message);
    }

    @Override
    public final int getLogLevel() {
        LogUtil.getLevel();
        return Log.DEBUG;
    }
}
