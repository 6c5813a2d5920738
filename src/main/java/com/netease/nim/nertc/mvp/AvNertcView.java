package com.netease.nim.nertc.mvp;

import com.netease.nim.quick.mvp.CallScreenView;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.ralrarel.modellib.data.model.JoinInfo;

/**
 * The NERTC call screen as its presenter sees it.
 */
public interface AvNertcView extends CallScreenView {
    NERTCVideoCall getVideoCall();

    void callOutSuccess(String channelId);

    void finishOnCallFailed();

    void sessionVerifySuccess(JoinInfo joinInfo);

    void callOutFaceSuccess();

    void sendTipToMan();

    void showTipForNoFace();

    /** Hangs up and closes; called once the end of the call is reported. */
    void sendSessionAction(boolean broadState);
}
