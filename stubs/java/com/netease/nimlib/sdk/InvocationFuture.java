// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): pending result of an SDK request.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
