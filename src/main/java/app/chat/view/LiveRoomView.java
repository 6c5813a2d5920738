/*
 * Declares the callbacks for a live room screen: a start dialog, online and follow counts, red
 * packets, end and permission states, toasts, and text-send results. It also covers room info, a
 * live toggle result, hiding progress and apply results. Several signatures match LiveEndView,
 * such as the paired red-packet and send-text methods.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.net.ApiError;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;

import app.live.chat.ChatMessage;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface LiveRoomView extends BaseMvpView {

    void showStartDialog();

    void showOnlineCount(int onlineCount);

    void showFollowCount(int followCount);

    void showRedpacket(UserUpdateResp.Redpacket redpacket);

    /**
     * Same red packet as showRedpacket plus a String message id.
     */
    void showRedpacketWithMessage(UserUpdateResp.Redpacket redpacket, String messageId);

    void showLiveEnded();

    void showPermissionTip();

    void showToast(String text);

    /**
     * Both this and showSendTextError carry a LiveTextMsg, so an implementation can match success
     * or failure to the same message object.
     */
    void showSendTextResult(ChatMessage message, LiveTextMsg textMsg);

    /**
     * Delivers the room info together with an online count in one call, alongside the separate
     * showOnlineCount update.
     */
    void showLiveRoom(LiveRoomResult.LiveRoomInfo liveRoomInfo, int onlineCount);

    void showSendTextError(ApiError apiError, LiveTextMsg textMsg);

    /**
     * The boolean and message arrive together, so the view gets the new live flag and its text in
     * one call.
     */
    void showToggleResult(boolean live, String msg);

    void hideProgress();

    void showApplyResult(boolean success, String msg);

}
