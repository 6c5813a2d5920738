// Stand-in for Tencent VasSonic (not served): engine-wide settings (none are tuned by the app).
package com.tencent.sonic.sdk;

public class SonicConfig {
    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
