package com.netease.nim.uikit.explain.game;

import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The game page's Sonic client: the WebView the session serves.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    public WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public void destroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
