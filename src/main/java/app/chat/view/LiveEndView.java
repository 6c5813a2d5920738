/*
 * Declares the callbacks for the end of a live session: alerts, flags, toasts and confirmations, a
 * report and summary, and the banner being hidden. It also covers results of sent text messages
 * and red-packet endings. Several methods come in pairs where the second form adds a message
 * argument.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.net.ApiError;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;

import app.live.chat.ChatMessage;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface LiveEndView extends BaseMvpView {
    void showEndAlert(boolean reason, String tips);

    void showEndFlag(boolean endFlag, String reason);

    void showEndToast(String msg);

    void showEndConfirm(boolean reason, String msg);

    void showLiveReport();

    void hideLiveBanner();

    void showLiveSummary();

    /**
     * Paired with showEndInfoMessage, which takes the same ChatMessage plus the LiveTextMsg it
     * belongs to.
     */
    void showEndInfo(ChatMessage chatMessage);

    /**
     * Receives the ApiError together with the LiveTextMsg, so an implementation can tie the
     * failure to the text message it concerns.
     */
    void showEndError(ApiError apiError, LiveTextMsg textMsg);

    void showEndInfoMessage(ChatMessage chatMessage, LiveTextMsg liveTextMsg);

    void showRedpacketEnd(UserUpdateResp.Redpacket redpacket);

    /**
     * Same as showRedpacketEnd but with an added String message.
     */
    void showRedpacketEndMessage(UserUpdateResp.Redpacket redpacket, String message);
}
