// Stand-in for the Tencent QQ SDK (not served): asks QQ's Open API (unreachable here, see BaseApi) for the signed-in user's union id.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.IUiListener;

public class UnionInfo extends BaseApi {
    public UnionInfo(Context context, QQToken token) {
        super(token);
    }

    public void getUnionId(IUiListener listener) {
        get("unionid", listener);
    }
}
