/*
 * Hosts a BrowserView as the whole content of a screen set up by intent extras. initView adds the
 * back action and title. init then loads the url in one of three ways: with H5 params and headers,
 * with just a Referer header, or as a plain load. Back steps through web history before leaving,
 * and onDestroy destroys the web view before the activity itself.
 */
package com.ralrarel.explainapp.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.publicutils.baselibs.base.BaseActivity;

import java.util.Collections;

import app.util.RequestHelper;

/**
 * The app's browser (Navigator.openBrowser): extras "url", "title", "with_headers" (the app's H5
 * parameters and headers), "referer" and "full_screen" (no title bar). Links to app commands run
 * through the action router (BrowserView).
 */
public class BrowserActivity extends BaseActivity {

    public BrowserView webView;

    @Override
    public boolean showTitleBar() {
        // A missing full_screen extra counts as false, so the title bar is shown.
        return !getIntent().getBooleanExtra("full_screen", false);
    }

    @Override
    public View getContentView() {
        // The web view is built in code, so no layout resource is involved.
        webView = new BrowserView(this);
        return webView;
    }

    @Override
    public int getContentViewId() {
        // No layout id; the content comes from getContentView.
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        final String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A page title is used only when no title extra was passed. An extra title is
                // never overwritten.
                if (TextUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public void init() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // Without a url the screen closes at once and nothing loads.
            finish();
            return;
        }
        String referer = getIntent().getStringExtra("referer");
        // with_headers takes precedence. In that case the referer goes to buildH5Headers instead
        // of being sent as a separate header.
        if (getIntent().getBooleanExtra("with_headers", false)) {
            webView.loadUrl(RequestHelper.appendH5Params(url), RequestHelper.buildH5Headers(referer));
        } else if (!TextUtils.isEmpty(referer)) {
            // Without with_headers, a referer alone is sent as the only extra header.
            webView.loadUrl(url, Collections.singletonMap("Referer", referer));
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only once the web view has no page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
