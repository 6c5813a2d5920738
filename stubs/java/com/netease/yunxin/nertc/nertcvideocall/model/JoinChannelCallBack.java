// Stand-in for the NetEase NERTC call kit (not served): result of joining the call's channel (the Long is
// the media channel id).
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo channelFullInfo, Long rtcChannelId);

    void onJoinFail(String reason, int code);
}
