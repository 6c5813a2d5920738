// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): audio/video chat engine (no media here).
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
