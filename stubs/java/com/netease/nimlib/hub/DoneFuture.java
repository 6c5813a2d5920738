// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): a request that has already finished (the hub answers at once).
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/** setCallback calls the callback at once, on the caller's thread. */
public class DoneFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private DoneFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> DoneFuture<T> ok(T result) {
        return new DoneFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> DoneFuture<T> failed(int code) {
        return new DoneFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
