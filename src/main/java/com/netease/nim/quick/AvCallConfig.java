package com.netease.nim.quick;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.ralrarel.modellib.data.model.JoinInfo;

import java.io.Serializable;

import app.guard.model.UserInfo2;

/**
 * State of one 1:1 call, shared by the call screens, their views and the end-of-call screen.
 * callId is the caller's account, calledId the callee's.
 */
public class AvCallConfig implements Serializable {
    public boolean isIncomingCall;
    public boolean isCallEstablish;
    public JoinInfo joinInfo;
    public UserInfo2 otherUserInfo;
    public UserInfo2 mUserInfo;
    public String callId;
    public String calledId;
    /** Signalling channel name of the call. */
    public String channelId;
    public int callType = -1;
    /** Media channel id. */
    public long chatId;
    /** Seconds since the epoch when the peer joined. */
    public long startTime;
    /** Seconds counted while the call ran. */
    public int callTime;

    public boolean isVideo() {
        return callType == AVChatType.VIDEO.getValue();
    }

    /** "VIDEO" or "AUDIO", as the call APIs name the stream. */
    public String getStreamType() {
        return isVideo() ? "VIDEO" : "AUDIO";
    }

    /** The call kind in call records: "video" or "audio". */
    public String getCdrType() {
        return isVideo() ? "video" : "audio";
    }
}
