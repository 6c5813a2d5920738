/*
 * Declares three view callbacks: a room-member result, a member-list entry driven by AppConfig,
 * and a live-end signal.
 */
package app.chat.view;

import app.guard.model.AppConfig;
import app.guard.model.OneClickReplyResult;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface MemberEntryView extends BaseMvpView {
    void showRoomMember(OneClickReplyResult oneClickReplyResult);

    void showMemberListEntry(AppConfig appConfig);

    void showLiveEnd();
}
