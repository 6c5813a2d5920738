package com.netease.nim.quick.mvp;

import android.content.Context;

import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.ralrarel.modellib.data.model.JoinInfo;

/**
 * The legacy (AVChat) call screen as its presenter sees it.
 */
public interface AvCallMvpView extends CallScreenView {
    Context getContext();

    void sessionVerifySuccess(JoinInfo joinInfo);

    void startCallSuccess(AVChatData data);

    void startCallFailed(String tips);

    void acceptSuccess();

    void acceptInviteFailed(String tips);

    void agreeCall();

    void onUserJoin(String account);

    void onCallEstablished();

    void callTimeout();

    /** The call is over; reason picks the text shown. */
    void closeSessions(int reason);

    void setOtherHangUp(boolean otherHangUp);

    void onNewNotification(BaseCustomMsg msg);

    void peerVideoOn();

    void peerVideoOff();

    void showTipForNoFace();

    void sendTipToMan();

    void callOutFaceSuccess();
}
