// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): result callback of an SDK request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
