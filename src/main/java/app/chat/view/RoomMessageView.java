/*
 * Declares view callbacks for a room's messages: custom messages, hiding the list, a history of IM
 * messages and a join-success signal.
 */
package app.chat.view;

import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface RoomMessageView extends BaseMvpView {

    void showRoomCustomMsg(BaseCustomMsg baseCustomMsg);

    void hideRoomMessages();

    void showRoomHistory(List<IMMessage> messages);

    /**
     * The same signature as in AvCallView and LiveChatView, so one method serves all three in a
     * class that implements them together.
     */
    void joinImRoomSuccess();
}
