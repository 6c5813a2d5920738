// Stand-in for the NetEase NERTC call kit (NERTC + NIM signalling; not served): call events, on the main thread.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.util.Entry;

public interface NERTCCallingDelegate {
    /**
     * NERTCVideoCall here never calls this; the real kit reports incoming signalling invitations
     * through it.
     */
    void onInvited(InvitedEvent invitedEvent);

    void onRejectByUserId(String userId);

    void onCancelByUserId(String userId);

    void onUserBusy(String userId);

    void timeOut();

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onUserDisconnect(String userId);

    void onAudioAvailable(String userId, boolean isAudioAvailable);

    void onCameraAvailable(String userId, boolean isVideoAvailable);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onCallEnd(String userId);

    void onDisconnect(int reason);

    void onError(int errorCode, String errorMsg, boolean needFinish);

    void onCallTypeChange(ChannelType type);

    void onUserNetworkQuality(Entry<String, Integer>[] stats);
}
