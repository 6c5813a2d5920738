/*
 * Sends one updateRelation request for the room and the comma-separated user ids. Success calls
 * showLoadFinish, and failure shows the message as a tip.
 */
package app.main.core.mvp.presenter;

import app.api.LiveApi;
import app.chat.view.LoadView;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;

/**
 * Removes members (comma-separated user ids) from a club.
 */
public class ClubMemberRemovePresenter extends BasePresenter<LoadView> {

    public ClubMemberRemovePresenter(LoadView view) {
        super(view);
    }

    public void removeMembers(String roomId, String userIds) {
        addSubscribe(LiveApi.updateRelation(roomId, userIds).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onSafeNext(SharedInstance result) {
                // The reply is not read, so any successful reply counts as done.
                mView.showLoadFinish();
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }
}
