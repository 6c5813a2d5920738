// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): per-contact settings of the logged-in account.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface FriendService {
    /** Accounts whose messages do not alert (setMessageNotify(account, false)). */
    List<String> getMuteList();

    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);
}
