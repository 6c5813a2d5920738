/*
 * Wraps android.util.Log: the helpers without a tag log under the fixed tag app, the others under
 * the tag given, and tag builds a Logger instead.
 */
package common.logging.core;

import android.util.Log;

import lib.logging.core.Logger;

/**
 * Logging helpers. tag(name).enable().build() gives a Logger that writes under that tag.
 */
public class LogUtil {

    private static final String TAG = "app";

    public static Logger.Builder tag(String tag) {
        return new Logger.Builder(tag);
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text null, which Log would not accept.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String msg) {
        log(msg);
    }

    public static void info(String format, Object... args) {
        // A format that does not match its arguments throws an IllegalFormatException here.
        Log.i(TAG, String.format(format, args));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
