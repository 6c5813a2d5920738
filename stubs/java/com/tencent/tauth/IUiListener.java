// Stand-in for the Tencent QQ SDK (not served): the listener every QQ login/share/info call reports to.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
