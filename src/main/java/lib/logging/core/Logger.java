/*
 * Loggers are made through Builder, which starts disabled until enable() is called; a disabled
 * logger drops every line.
 */
package lib.logging.core;

import android.util.Log;

/**
 * Writes debug lines under one tag, when enabled.
 */
public class Logger {

    private final String tag;
    private final boolean enabled;

    Logger(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    public void log(String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text null rather than passing null to
            // Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static class Builder {
        private final String tag;
        private boolean enabled;

        public Builder(String tag) {
            this.tag = tag;
        }

        public Builder enable() {
            enabled = true;
            return this;
        }

        public Logger build() {
            return new Logger(tag, enabled);
        }
    }
}
