/*
 * Callbacks a call screen implements so call logic can push call state, incoming AVChatData,
 * network and server changes, peers joining or leaving, video on or off, snapshot results and
 * notifications into it.
 */
package app.chat.view;

import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import framework.mvp.CommonView;

public interface CallView extends CommonView {
    void setCallState(int callState);

    void onCallIncoming(AVChatData incomingCallInfo);

    void onCallStateChange(int callState);

    void hangUp();

    void onNetworkChange(int netChangeType);

    void notifyCapturerConfigChange();

    void onCallEstablished();

    void onDisconnectServer(int errorCode);

    void onNewNotification(BaseCustomMsg customMsg);

    void onTakeSnapshotResult(String callData, boolean success, String file);

    void onUserJoined(String account);

    void onUserLeave(String account, int type);

    /**
     * The only method here that returns a value; the frame and the dual-input flag are passed in
     * as they are.
     */
    boolean onVideoFrameFilter(AVChatVideoFrame videoFrame, boolean maybeDualInput);

    void peerVideoOff();

    void peerVideoOn();
}
