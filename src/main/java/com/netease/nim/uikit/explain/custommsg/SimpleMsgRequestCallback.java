package com.netease.nim.uikit.explain.custommsg;

import com.netease.nimlib.sdk.RequestCallbackWrapper;

import com.orhanobut.logger.Logger;

/**
 * 消息发送回调类
 */
public class SimpleMsgRequestCallback extends RequestCallbackWrapper<Void> {

    /**
     * onResult runs for every outcome, success included, so the code reaches Logger.b each time.
     */
    @Override
    public void onResult(int code, Void result, Throwable exception) {
        Logger.d("Send message error code: %s", code);
    }
}
