// Stand-in for the NetEase NERTC call kit (not served): the app's source of media tokens, per channel id.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.RequestCallback;

public interface TokenService {
    void getToken(long channelId, RequestCallback<String> callback);
}
