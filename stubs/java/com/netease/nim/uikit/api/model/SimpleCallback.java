// Stand-in for the NetEase NIM UIKit (fork; not served): result of a UIKit request.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
