// Stand-in for the OpenInstall SDK (not served): answer of a report call (error null on success).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.Error;

public interface ResultCallback<T> {
    void onResult(T result, Error error);
}
