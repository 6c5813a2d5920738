/*
 * Declares the callbacks for a live chat screen: call start, readiness and call state, room info,
 * text, custom and history messages, and incoming call requests. It also covers chat enabling and
 * notices, share sheets and cards, a user panel, counts, warnings, speaker reports, hint dialogs
 * and room-creation errors. joinImRoomSuccess has the same signature here as in AvCallView and
 * RoomMessageView, so a class implementing several of them satisfies all of those with a single
 * method.
 */
package app.chat.view;

import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.guard.model.UserInfo2;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;
import java.util.Map;

public interface LiveChatView extends BaseMvpView {

    void onChatStart();

    void onChatReady();

    /**
     * Carries the call data together with an int state and a reason string, so one callback can
     * report both the state and why it changed.
     */
    void showCallState(AVChatData avChatData, int connected, String reason);

    void showLiveRoom(LiveRoomResult.LiveRoomInfo liveRoomInfo);

    void appendTextMsg(LiveTextMsg textMsg);

    void showHistory(List<IMMessage> messages);

    void showCallRequest(AVChatData avChatData);

    void showCustomMsg(BaseCustomMsg baseCustomMsg);

    void hideChat();

    /**
     * The int type is paired with a boolean, so the same type value can be switched on or off per
     * call.
     */
    void setChatEnabled(int type, boolean notice);

    void showChatNotice(int type, String notice);

    void showShareSheet(ShareInfo shareInfo);

    void showLiveCard(LiveCommonInfo liveCommonInfo, ShareInfo shareInfo);

    void showTextMsg(LiveTextMsg liveTextMsg);

    void showChatPanel(UserInfo2 userInfo);

    void showUserPair(String selfAvatar, String otherAvatar);

    void setPanelVisible(boolean enabled);

    void showCount(int count);

    void showWarning(String enabled);

    void showNotice(String notice);

    void joinImRoomSuccess();

    /**
     * Receives a map from String keys to Integer values plus an int room id, so an implementation
     * gets every reported entry for that room in one call.
     */
    void onReportSpeaker(Map<String, Integer> desPk, int imRoomId);

    void showChatHintDialog(SendMsgInfo sendMsgInfo);

    /**
     * Receives only an int code, so mapping the code to text is left to the implementation.
     */
    void showCreateRoomError(int code);
}
