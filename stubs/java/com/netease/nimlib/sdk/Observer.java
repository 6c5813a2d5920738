// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): observer of SDK events.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
