// Stand-in for the Tencent QQ SDK (not served): calls one QQ Open API URL for a signed-in token and hands
// the JSON answer (or the failure) to the listener on the main thread.
package com.tencent.connect.common;

import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseApi {
    protected final QQToken token;

    protected BaseApi(QQToken token) {
        this.token = token;
    }

    protected void get(final String url, final IUiListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    if (token.getAccessToken() == null) {
                        throw new IllegalStateException("not signed in");
                    }
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    result = new JSONObject(response.body().string());
                } catch (Exception e) {
                    result = new UiError(-2, e.toString(), url);
                }
                final Object answer = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer instanceof UiError) {
                            listener.onError((UiError) answer);
                        } else {
                            listener.onComplete(answer);
                        }
                    }
                });
            }
        }).start();
    }
}
