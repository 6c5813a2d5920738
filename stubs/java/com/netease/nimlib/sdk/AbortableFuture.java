// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): request result that can be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** False when the request has already finished. */
    boolean abort();
}
