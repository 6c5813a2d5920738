package com.netease.nim.quick.mvp;

import com.netease.nim.quick.AvCallConfig;
import com.ralrarel.modellib.data.model.JoinInfo;

import app.guard.model.CopyText;
import app.guard.model.UserInfo2;
import framework.mvp.CommonView;

/**
 * What the call screens (AVChat and NERTC) show of the server's answers: the peer, the call
 * session and the in-call extras.
 */
public interface CallScreenView extends CommonView {
    AvCallConfig getCallConfig();

    void getOtherUserSuccess(UserInfo2 userInfo);

    void getOtherUserFailed(String error);

    void getSessionSuccess(JoinInfo joinInfo);

    void getSessionFailed(String error);

    void focusSuccess();

    void getDiceSuccess(String dice);

    void facePopCall(CopyText callPop);
}
