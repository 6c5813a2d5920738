/*
 * Declares four view callbacks for live room status: a plain status signal, a notice page, the
 * room result with its broadcast id, and an error message.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.live.LiveRoomResult;

import app.guard.model.live.FeedPage;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface LiveRoomStatusView extends BaseMvpView {

    void showRoomStatus();

    void showRoomNotice(FeedPage feedPage);

    void showRoomResult(LiveRoomResult liveRoomResult,String broadcastId);

    void showRoomError(String msg);
}
