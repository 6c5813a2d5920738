// Stand-in for the Tencent QQ SDK (not served): QQ's Open API is a sign-in service that is not rebuilt here,
// so every call for a signed-in token answers the listener, on the main thread, that the API is unreachable.
package com.tencent.connect.common;

import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public abstract class BaseApi {
    protected final QQToken token;

    protected BaseApi(QQToken token) {
        this.token = token;
    }

    protected void get(final String api, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-2, "QQ Open API unreachable", api));
            }
        });
    }
}
