/*
 * Declares the callbacks for a team chat screen covering team info, mute state, history, custom
 * messages, club notices, members, details and leave config. It also covers the outcome of sending
 * messages and dice messages. It is the only view here with a method that returns a value:
 * getSessionId lets the caller read the session id from the view.
 */
package app.chat.view;

import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import app.guard.model.AppConfig2;
import app.guard.model.club.ClubConnectApply;
import app.guard.model.club.ClubDetailInfo;
import app.live.chat.ChatMessageTips;
import app.guard.model.club.ClubSessionData;
import app.guard.model.club.ClubNotice;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface TeamChatView extends BaseMvpView {
    /**
     * The only non-void member, so data flows from the view to its caller here instead of the
     * other way.
     */
    String getSessionId();

    void clearTeamMessages();

    void setTeamMuted(boolean isMute);

    /**
     * Sending and showing a custom message are separate callbacks, so the view handles the
     * outgoing message apart from displaying one.
     */
    void sendTeamCustomMsg(BaseCustomMsg baseCustomMsg);

    void showTeamCustomMsg(BaseCustomMsg baseCustomMsg);

    void hideTeamPanel();

    void showTeamInfo(Team team);

    void showTeamError(String msg);

    void showTeamNotice(ClubSessionData clubSessionData);

    void showTeamHistory(List<IMMessage> messages);

    void showTeamList(List<ClubConnectApply> clubConnectApplyList);

    void showTeamMember(ClubNotice clubNotice);

    /**
     * Receives the int code together with the IMMessage that failed, so the view knows which
     * message was rejected.
     */
    void sendFailWithBlackList(int code, IMMessage msg);

    /**
     * Paired with sendMsgRequestFail, which takes no message, so only the success path tells the
     * view which message went through.
     */
    void sendMsgRequestSuccess(IMMessage msg);

    void sendMsgRequestFail();

    /**
     * Takes an IMMessage to be shown locally, separate from the send-result callbacks.
     */
    void showAsLocalMsg(IMMessage msg);

    void showTeamLeave(AppConfig2 appConfig);

    /**
     * Paired with sendDiceMsgSuccess, and neither carries any data.
     */
    void sendDiceMsgFail();

    void showTeamHint(String msg);

    void showClubDetail(ClubDetailInfo clubDetailInfo);

    void sendDiceMsgSuccess();

    /**
     * Delivers a ChatMessageTips object to the view on the send path.
     */
    void sendMsgHint(ChatMessageTips chatMessageTips);
}
