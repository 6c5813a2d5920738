// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): user profiles.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** Null when the account's profile is not known. */
    NimUserInfo getUserInfo(String account);

    /** The known profiles among the accounts. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
