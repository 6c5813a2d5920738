// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): a user's public profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
