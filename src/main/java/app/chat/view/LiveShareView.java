/*
 * Extends AvCallView, so an implementer must provide its seven call callbacks as well as these
 * share, start, finish, retry and notice callbacks.
 */
package app.chat.view;

import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.live.StartLiveResult;

import app.guard.model.live.EndBroadcastResult;

public interface LiveShareView extends AvCallView {

    void showTip(String msg);

    void hideShare();

    void showRetry();

    /**
     * The same signature as ShareLiveView.showShare, so a class implementing both satisfies each
     * with one method.
     */
    void showShare(ShareInfo shareInfo, String type);

    void showStartLive(StartLiveResult startLiveResult);

    void showFinish();

    void showLiveNotice(EndBroadcastResult endBroadcastResult);
}
