/*
 * Sends two independent requests for one room id. The full member list goes to showUsers, and the
 * recently active members go to showBlackList.
 */
package app.main.core.mvp.presenter;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.api.LiveApi;
import app.chat.view.UserListView;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

/**
 * A club's members and, apart, the ones recently active in it.
 */
public class ClubMemberPresenter extends BasePresenter<UserListView> {

    public ClubMemberPresenter(UserListView view) {
        super(view);
    }

    public void loadMembers(String roomId) {
        addSubscribe(LiveApi.fetchMsgUsers(roomId).subscribeWith(new ErrorHandlingObserver<List<MsgUserInfo>>() {
            @Override
            public void onSafeNext(List<MsgUserInfo> users) {
                mView.showUsers(users);
            }

            @Override
            public void onError(String msg) {
                // A failed member load shows the message as a tip.
                mView.onTipMsg(msg);
            }
        }));
    }

    public void loadActiveMembers(String roomId) {
        // This request overrides no onError here, so a failure never reaches the view from this
        // code.
        addSubscribe(LiveApi.fetchMsgUserList(roomId).subscribeWith(new ErrorHandlingObserver<List<MsgUserInfo>>() {
            @Override
            public void onSafeNext(List<MsgUserInfo> users) {
                mView.showBlackList(users);
            }
        }));
    }
}
