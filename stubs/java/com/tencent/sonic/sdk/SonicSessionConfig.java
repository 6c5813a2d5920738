// Stand-in for Tencent VasSonic (not served): per-page session settings.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike VasSonic's, which also holds timeouts and a session mode, this config keeps just two
 * settings.
 */
public class SonicSessionConfig {
    final boolean supportLocalServer;
    final Map<String, String> customRequestHeaders;

    private SonicSessionConfig(Builder builder) {
        supportLocalServer = builder.supportLocalServer;
        customRequestHeaders = new HashMap<>(builder.customRequestHeaders);
    }

    public static class Builder {
        private boolean supportLocalServer;
        private final Map<String, String> customRequestHeaders = new HashMap<>();

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            this.supportLocalServer = supportLocalServer;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            customRequestHeaders.clear();
            if (headers != null) {
                customRequestHeaders.putAll(headers);
            }
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
