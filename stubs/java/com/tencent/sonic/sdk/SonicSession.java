// Stand-in for Tencent VasSonic (not served): one page's session; it holds no cached page, so it serves no
// resources and the WebView fetches them.
package com.tencent.sonic.sdk;

public class SonicSession {
    public final String srcUrl;
    final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || this.client != null) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    /** No cached copy exists, so there is never a resource to hand back. */
    Object onClientRequestResource(String url) {
        return null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        client = null;
    }
}
