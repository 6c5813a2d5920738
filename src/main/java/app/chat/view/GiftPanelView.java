/*
 * Declares callbacks for a gift panel: a friend list, gift info and the resulting user stats. It
 * extends framework.mvp.BaseView rather than BaseMvpView.
 */
package app.chat.view;

import app.guard.model.Friend;
import app.guard.model.GiftInfo2;
import app.guard.model.UserStats;
import framework.mvp.BaseView;

import java.util.List;

public interface GiftPanelView extends BaseView {
    void showGiftList(List<Friend> friendList);
    void showGiftPanel(GiftInfo2 giftInfo);
    void showGiftResult(UserStats userStats);
}
