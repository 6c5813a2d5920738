package com.ralrarel.explainapp.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.RequestHelper;
import common.app.base.action.ActionRouter;

/**
 * WebView for the app's H5 pages (banners, the main screen's web layer): pages get the H5 query
 * parameters and headers; links that are not web addresses run as app actions.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    return false;
                }
                if (getContext() instanceof Activity && ActionRouter.getHandler() != null) {
                    ActionRouter.getHandler().handle((Activity) getContext(), url);
                }
                return true;
            }
        });
    }

    public void load(String url) {
        loadUrl(RequestHelper.appendH5Params(url), RequestHelper.buildH5Headers(null));
    }

    public void loadPage(String url) {
        load(url);
    }
}
