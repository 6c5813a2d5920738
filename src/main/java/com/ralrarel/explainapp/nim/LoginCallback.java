/*
 * Wraps one NIM login request as the callback that finishes an RxJava Single. LoginSubscriber
 * creates it with its own account and token plus the Single's emitter. Exactly one of the three
 * SDK callbacks ends the Single: success with the LoginInfo, or an error.
 */
package com.ralrarel.explainapp.nim;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.net.ApiError;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.base.common.util.ResUtil;
import common.logging.core.LogUtil;

import io.reactivex.SingleEmitter;

public class LoginCallback implements RequestCallback<LoginInfo> {

    public final LoginSubscriber subscriber;
    public final SingleEmitter<LoginInfo> emitter;


    public LoginCallback(LoginSubscriber subscriber, SingleEmitter<LoginInfo> emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        // 禁用通知栏消息
        NIMClient.toggleNotification(false);

        // The account is cached and the credentials are persisted before the emitter fires, so
        // downstream code already sees the stored login when the Single succeeds.
        DemoCache.setAccount(subscriber.account);
        NimManager.storeCredentials(subscriber.account, subscriber.token);

        emitter.onSuccess(param);
    }

    @Override
    public void onFailed(int code) {
        LogUtil.logError("nim login failed, code: %s", code);
        // SDK failure codes become an ApiError whose message is the localized login-failed text
        // followed by the raw code.
        emitter.onError(new ApiError(code, ResUtil.getString(R.string.login_failed) + ",云信错误code:" + code));
    }

    @Override
    public void onException(Throwable exception) {
        LogUtil.logError("nim login exception, exception: %s", exception);
        emitter.onError(exception);
    }

}
