/*
 * Fetches the friend's account and hands a non-null result to the view's showCategory, while a
 * failure goes to onTipMsg. Both paths check mView first, because the reply may arrive after the
 * view is gone.
 */
package common.app.ui.mvp.presenter;

import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import base.mvp.BasePresenter;
import common.app.ui.mvp.view.FriendInfoView;

/** Loads a friend's profile for the video viewer. */
public class FriendInfoPresenter extends BasePresenter<FriendInfoView> {

    public FriendInfoPresenter(FriendInfoView view) {
        super(view);
    }

    public void loadFriendInfo(String friendId, boolean refresh) {
        ApiRequests.fetchAccount(friendId).subscribe(new ErrorSubscriber<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 user) {
                if (mView != null && user != null) {
                    mView.showCategory(user);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onTipMsg(error);
                }
            }
        });
    }
}
