/*
 * Callbacks for a chat message screen: scrolling and refreshing, showing one ChatMessage or a
 * HistoryMessage list, dice send results, a send failure carrying a blacklist code, send hints,
 * request outcomes, and showing an IMMessage as local.
 */
package app.chat.view;

import app.live.chat.ChatMessageTips;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.live.chat.ChatMessage;
import app.guard.model.im.HistoryMessage;
import framework.mvp.CommonView;

import java.util.List;

public interface MessageView extends CommonView {
    void scrollToBottom();

    void refreshMessages();

    void showMessage(ChatMessage message);

    void sendDiceMsgFail();

    void sendDiceMsgSuccess();

    void sendFailWithBlackList(int code, IMMessage message);

    void sendMsgHint(ChatMessageTips tips);

    void sendMsgRequestFail();

    void sendMsgRequestSuccess(IMMessage message);

    void showAsLocalMsg(IMMessage message);

    void showHistory(List<HistoryMessage> messages);
}
