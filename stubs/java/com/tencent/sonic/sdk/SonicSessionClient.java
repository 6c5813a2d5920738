// Stand-in for Tencent VasSonic (not served): the WebView side of a session (the app subclasses it).
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public boolean clientReady() {
        return session != null && !session.isDestroyed();
    }

    /** Nothing to refresh: the session keeps no cache. */
    public void pageFinish(String url) {
    }

    /** The response for url, or null to let the WebView load it. */
    public Object requestResource(String url) {
        return session == null || session.isDestroyed() ? null : session.onClientRequestResource(url);
    }
}
