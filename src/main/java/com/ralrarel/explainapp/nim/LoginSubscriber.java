/*
 * Turns a NIM login into a cold RxJava Single source. Each subscription starts its own login with
 * the stored account and token, and disposing the subscription aborts that request.
 */
package com.ralrarel.explainapp.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

public class LoginSubscriber implements SingleOnSubscribe<LoginInfo> {

    public final String account;
    public final String token;

    public LoginSubscriber(String account, String token) {
        this.account = account;
        this.token = token;
    }

    @Override
    public void subscribe(final SingleEmitter<LoginInfo> emitter) throws Exception {
        // The callback gets this subscriber so that, on success, it can cache and persist the same
        // account and token used for the request.
        LoginCallback callBack = new LoginCallback(LoginSubscriber.this, emitter);
        final AbortableFuture<LoginInfo> future = NimUIKit.login(new LoginInfo(account, token), callBack);

        // 取消订阅时中止登录请求
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                future.abort();
            }
        });
    }
}
