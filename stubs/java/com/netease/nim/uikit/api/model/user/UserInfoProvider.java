// Stand-in for the NetEase NIM UIKit (fork; not served): profiles shown by the UIKit (name, avatar),
// taken from the IM SDK's user service.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;
import java.util.List;

public class UserInfoProvider {
    /** Null while the profile is unknown. */
    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Fetches the profile; callback may be null (only fills the cache). */
    public void getUserInfoAsync(String account, final SimpleCallback<UserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        if (callback != null) {
                            boolean found = result != null && !result.isEmpty();
                            callback.onResult(found, found ? result.get(0) : null, code);
                        }
                    }
                });
    }

    /** The profile name, else the account. */
    public String getDisplayName(String account) {
        UserInfo info = getUserInfo(account);
        return info == null || info.getName() == null || info.getName().isEmpty() ? account : info.getName();
    }
}
