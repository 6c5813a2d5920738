/*
 * Declares the callbacks through which audio/video call data, call and channel state, call
 * duration, result codes and chat-room join success reach a screen, on top of BaseMvpView.
 */
package app.chat.view;

import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import app.framework.core.mvp.view.base.BaseMvpView;

public interface AvCallView extends BaseMvpView {

    void showCallInfo(AVChatData avChatData);

    void onCallStart();

    void setCallState(int connected);

    void showCallDuration(int minute);

    void setChannelState(int channelState, AVChatChannelInfo notifyInfo);

    void showCallCode(int code);

    void joinImRoomSuccess();
}
