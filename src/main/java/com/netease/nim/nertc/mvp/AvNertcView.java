package com.netease.nim.nertc.mvp;

import com.netease.nim.quick.AvCallConfig;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.ralrarel.modellib.data.model.JoinInfo;

import app.guard.model.CopyText;
import app.guard.model.UserInfo2;
import framework.mvp.CommonView;

/**
 * The NERTC call screen as its presenter sees it.
 */
public interface AvNertcView extends CommonView {
    AvCallConfig getCallConfig();

    NERTCVideoCall getVideoCall();

    void getOtherUserSuccess(UserInfo2 userInfo);

    void getOtherUserFailed(String error);

    void getSessionSuccess(JoinInfo joinInfo);

    void getSessionFailed(String error);

    void callOutSuccess(String channelId);

    void finishOnCallFailed();

    void sessionVerifySuccess(JoinInfo joinInfo);

    void callOutFaceSuccess();

    void focusSuccess();

    void getDiceSuccess(String dice);

    void facePopCall(CopyText callPop);

    void sendTipToMan();

    void showTipForNoFace();

    /** Hangs up and closes; called once the end of the call is reported. */
    void sendSessionAction(boolean broadState);
}
