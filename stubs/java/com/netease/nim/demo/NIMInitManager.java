// Stand-in for the NetEase NIM demo (not served): SDK-side setup after init. The demo's locale
// receiver and broadcast-message observer have no counterpart in the app's IM use, so there is
// nothing to register.
package com.netease.nim.demo;

public class NIMInitManager {
    private static final NIMInitManager instance = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return instance;
    }

    public void init(boolean register) {
    }
}
