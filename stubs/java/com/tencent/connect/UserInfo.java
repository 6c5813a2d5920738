// Stand-in for the Tencent QQ SDK (not served): asks QQ's Open API (unreachable here, see BaseApi) for the signed-in user's profile.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.IUiListener;

public class UserInfo extends BaseApi {
    public UserInfo(Context context, QQToken token) {
        super(token);
    }

    public void getUserInfo(IUiListener listener) {
        get("get_user_info", listener);
    }
}
