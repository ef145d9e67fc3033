/*
 * Wraps android.util.Log behind a level threshold held in a volatile static, so a level set from
 * any thread applies to later messages on all threads. Each method logs only when the set level is
 * at or above the message's level in the enum's order.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/** The SDK's log, filtered by the level that the app set. */
public final class Logger {

    /**
     * INFO until setLevel is called.
     */
    private static volatile ISAdQualityLogLevel level = ISAdQualityLogLevel.INFO;

    private Logger() {
    }

    public static void setLevel(ISAdQualityLogLevel logLevel) {
        // Null restores INFO, so enabled never dereferences a null level.
        level = logLevel == null ? ISAdQualityLogLevel.INFO : logLevel;
    }

    private static boolean enabled(ISAdQualityLogLevel messageLevel) {
        // Compares enum positions: a message passes when the set level's ordinal is at least its
        // own, so the filtering follows the declaration order of ISAdQualityLogLevel.
        return level.ordinal() >= messageLevel.ordinal();
    }

    public static void verbose(String tag, String message) {
        if (enabled(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled(ISAdQualityLogLevel.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message) {
        // Plain log messages go out at DEBUG level.
        debug(tag, message);
    }

    public static void log(String tag, String message, Throwable t) {
        if (enabled(ISAdQualityLogLevel.DEBUG)) {
            Log.d(tag, message, t);
        }
    }

    public static void info(String tag, String message) {
        if (enabled(ISAdQualityLogLevel.INFO)) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled(ISAdQualityLogLevel.WARNING)) {
            Log.w(tag, message);
        }
    }

    public static void error(String tag, String message) {
        // Logs without a throwable.
        error(tag, message, null);
    }

    public static void error(String tag, String message, Throwable t) {
        if (enabled(ISAdQualityLogLevel.ERROR)) {
            Log.e(tag, message, t);
        }
    }
}
