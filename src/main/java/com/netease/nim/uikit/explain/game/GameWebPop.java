/*
 * Shows a game page in a popup WebView that switches between a 16:9 strip and a taller enlarged
 * size. init wires the close, shrink and enlarge buttons, creates the WebView and builds the game
 * URL. It then loads the page at once, or first fetches a game token when the current user has
 * none. initWebView configures the view and sends every navigation through
 * shouldOverrideUrlLoading; when the Sonic engine returns a session, resources are served through
 * it. onDestroy tears down the Sonic client, the session and the WebView, and isDestroy reports
 * this by webView being null.
 */
package com.netease.nim.uikit.explain.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.publicutils.baselibs.base.BaseFrameView;
import com.publicutils.baselibs.web.GoBackCustomAction;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.util.Map;

import app.api.ApiRequests;
import app.home.cache.UserCache;
import app.guard.model.UserInfo4;
import app.util.Analytics;
import app.util.RequestHelper;
import base.router.UrlRouter;
import common.logging.core.LogUtil;
import common.util.DisplayUtils;
import app.base.common.util.ToastUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class GameWebPop extends BaseFrameView {



    /**
     * URL of the last page that finished loading. It is passed to RequestHelper.buildH5Headers for
     * later loads and is still null for the very first load.
     */
    public String refer;

    /**
     * Set from getContext() in init. The URL handler and onFinish cast it to Activity, so the view
     * must be built with an Activity context.
     */
    public Context context;
    /**
     * Current user from ApiRequests. In init, its token decides whether getFToken must run before
     * the page loads.
     */
    public UserInfo4 loginInfo;


    public GoBackCustomAction goBackCustomAction;

    public GameWebPop(@NonNull Context context) {
        super(context);
        // Only this constructor computes the enlarged height, as screen height minus 89dp. For
        // example, if dp2px returns 267, a 2340px screen gives 2073. The other constructors leave
        // the height at 0 until setBig_game_height is called.
        big_game_height= DisplayUtils.getScreenHeight(context)- DisplayUtils.dp2px(getContext(),89);
        Analytics.onEvent(context, "GAME_POP_UP");
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Created in init and set to null in onDestroy. isDestroy reports this null state, and
     * getFToken checks it before loading.
     */
    public WebView webView;


    /**
     * Sonic session for the final url. It is null when the engine returned none or after
     * onDestroy, and it is read by the page-finished and resource-intercept callbacks.
     */
    public SonicSession sonicSession;
    public SonicSessionClientImpl sonicSessionClient = null;
    /**
     * Container that initWebView adds the WebView to and that onDestroy removes it from.
     */
    public LinearLayout game_ll;

    /**
     * True while the WebView uses the enlarged height. The shrink button checks it to choose
     * between restoring the size and hiding the popup.
     */
    public boolean isBigger = false;
    public int big_game_height=0;//大横屏模式的高

    @Override
    public int getViewId() {
        return R.layout.act_game_web;
    }

    @Override
    public void init() {
        context=getContext();

        // Close hides the popup and tears everything down, unlike the shrink button, which in
        // small mode only hides the popup.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(GONE);
                isBigger = false;
                onDestroy();
            }
        });


        findViewById(R.id.iv_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When enlarged, shrink restores a height derived from screen width using integer
                // division: 1080px wide gives 1080/16*9 = 67*9 = 603px. It also shows the enlarge
                // button again.
                if (isBigger) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    params.height = DisplayUtils.getScreenWidth(context) / 16 * 9;
                    params.width = DisplayUtils.getScreenWidth(context);
                    webView.setLayoutParams(params);
                    isBigger = false;
                    findViewById(R.id.iv_big).setVisibility(VISIBLE);
                }else {
                    // When already small, shrinking only hides the popup and the keyboard. The
                    // WebView and Sonic session stay alive, so shown() can reveal the same page
                    // again.
                    setVisibility(GONE);
                    hideKeyboard();
                }
            }
        });

        findViewById(R.id.iv_big).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enlarge sets full screen width and big_game_height, hides its own button and
                // sets isBigger so the next shrink restores the size.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.height = big_game_height;
                params.width = DisplayUtils.getScreenWidth(context);
                webView.setLayoutParams(params);
                findViewById(R.id.iv_big).setVisibility(GONE);
                isBigger = true;

            }
        });

        // The WebView is created before any token fetch. A non-null webView later tells getFToken
        // that the popup was not destroyed in the meantime.
        webView = new WebView(context);
        game_ll = findViewById(R.id.game_ll);

        loginInfo = ApiRequests.getCurrentUser();
        url = UserCache.getInstance().getUserInfo().fishingUrl;
        // Appends the current time as a query parameter, so each popup requests a different URL.
        url = url + "?time=" + System.currentTimeMillis();
        // Without a stored token, loading waits for getFToken; otherwise it starts at once.
        if (TextUtils.isEmpty(loginInfo.token)) {
            getFToken();
        } else {
            initWebView();
        }
    }

    public void shown() {
        setVisibility(VISIBLE);
    }

    /**
     * Game address built in init. initWebView adds H5 parameters to it before the page and the
     * Sonic session use it.
     */
    public String url;

    public void getFToken() {
        // The token arrives asynchronously, possibly after the popup has been closed.
        ApiRequests.requestGameToken().subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String o) {
                // Saves the token on the user so later popups skip this request. The page loads
                // only if onDestroy has not set webView to null meanwhile.
                loginInfo.token = o;
                ApiRequests.saveUser(loginInfo);
                if (webView != null) {
                    initWebView();
                }
            }

            @Override
            public void onError(Throwable err) {
                // On failure there is no page to show, so the popup hides itself and releases
                // everything.
                ToastUtil.show("获取Token失败");

                setVisibility(GONE);
                onDestroy();
            }
        });

    }


    public void initWebView() {
        // Reached once per init, either directly or after the token arrives, and it extends url
        // before anything loads it.
        url = RequestHelper.appendH5Params(url);
        // Starts at full screen width and 16:9 height, the same size the shrink button restores.
        game_ll.addView(webView, new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenWidth(context) / 16 * 9));
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Consuming long presses stops the WebView from starting its default long-press handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);

            }
        });

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Remembers the finished page so later loads pass it to buildH5Headers, then tells
                // Sonic the page is done.
                refer = url;
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtil.d("shouldOverrideUrl", url);
                // UrlRouter gets the first chance; when it handles the URL, no other branch runs.
                if (UrlRouter.getInstance().handleUrl((Activity) context, url)) {
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    // Payment app schemes are handed to Android as a view intent. If no app can
                    // take it, the catch shows a toast that names the app.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (url.startsWith("weixin://")) {
                            ToastUtil.show("无法打开微信客户端，请检查是否已安装微信");

                        } else if (url.startsWith("alipays://")) {
                            ToastUtil.show("无法打开支付宝客户端，请检查是否已安装支付宝");

                        } else {
                            ToastUtil.show("无法启动支付");

                        }
                    }
                } else if (isGameHost(url)) {
                    // Only pages on the game's host get the H5 headers; other hosts load without
                    // them.
                    view.loadUrl(url, RequestHelper.buildH5Headers(refer));
                } else {
                    view.loadUrl(url);
                }

                // Always true, so the WebView never follows a link by itself; every load happens
                // in the branches above.
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer WebViews call this overload. It forwards the URL string so both API levels
                // share one routing path.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Reads the field once because this callback runs off the UI thread while
                // onDestroy may set sonicSession to null. Returning null lets the WebView fetch
                // the resource itself.
                SonicSession session = sonicSession;
                if (null != session && null != session.getSessionClient()) {
                    return (WebResourceResponse) session.getSessionClient().requestResource(url);
                }
                return null;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
        };
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            //混合内容使用兼容模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);
        // JavaScript must be on for the gameSDKInstance bridge added below to be callable from the
        // page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // A wide viewport combined with overview mode scales the page to fit the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);

        // Exposes JsInterface to page scripts as gameSDKInstance, so the game can open external
        // URLs and close the popup.
        webView.addJavascriptInterface(new JsInterface(), "gameSDKInstance");


        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);
        // Created only after appendH5Params has run, so the session uses the same url that is
        // loaded below.
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        // createSession can return null. In that case no client is made, and the page loads
        // without Sonic.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }
        //绑定Sonic客户端
        if (sonicSessionClient != null) {
            Map<String, String> map = RequestHelper.buildH5Headers(refer);
            sessionConfigBuilder.setCustomRequestHeaders(map);
            sonicSessionClient.bindWebView(webView);
            // Signalled only after the WebView is bound, so Sonic already has a view to deliver
            // to.
            sonicSessionClient.clientReady();
        }
        //加载页面
        webView.loadUrl(url, RequestHelper.buildH5Headers(refer));

        webView.requestFocus(View.FOCUS_DOWN);
    }


    /**
     * True when target has the same host as the user's game URL, compared ignoring case, so hosts
     * "Game.Host" and "game.host" match. An empty game URL, an empty target, or a game URL without
     * a host gives false.
     */
    private boolean isGameHost(String target) {
        String gameUrl = UserCache.getInstance().getUserInfo().fishingUrl;
        if (TextUtils.isEmpty(gameUrl) || TextUtils.isEmpty(target)) {
            return false;
        }
        String host = Uri.parse(gameUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    /**
     * Needs a non-null webView for its context and window token. onDestroy calls it before
     * clearing the field and catches anything it throws.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    /**
     * Shrinks in code by running the iv_small click handler. It restores the size when enlarged
     * and hides the popup otherwise.
     */
    public void beSmall() {
        findViewById(R.id.iv_small).performClick();
    }

    /**
     * Page script calls these methods through the gameSDKInstance name, and they run on a WebView
     * background thread rather than the UI thread.
     */
    public class JsInterface {

        @JavascriptInterface
        public void openUrl(final String url) {
            // Hands a non-empty URL to an app that handles the browsable view intent. Clearing the
            // component and selector leaves resolution to action, data and category.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void onFinish() {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                    isBigger = false;
                    onDestroy();
                }
            });

        }

    }


    /**
     * True before init has created the WebView and after onDestroy, since both leave webView null.
     */
    public boolean isDestroy() {
        return webView == null;
    }

    /**
     * Releases the Sonic client, then the Sonic session, then the WebView, which is destroyed
     * before it is removed from game_ll. A second call does nothing more, because each step checks
     * for null.
     */
    public void onDestroy() {
        isBigger = false;
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
            sonicSessionClient = null;
        }
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (webView != null) {
            try {
                // A failure while hiding the keyboard is caught, so it cannot stop the rest of the
                // teardown.
                hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            game_ll.removeView(webView);
        }
        webView = null;

        goBackCustomAction = null;
    }

    /**
     * Replaces the enlarged height, which the attribute constructors leave at 0. The new value
     * takes effect on the next enlarge.
     */
    public void setBig_game_height(int big_game_height) {
        this.big_game_height = big_game_height;
    }
}
