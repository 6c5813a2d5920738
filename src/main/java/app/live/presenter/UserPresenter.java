/*
 * Fetches lists of MsgUserInfo from the network and forwards them to a MemberListView: loadUsers
 * pages through ApiRequests.fetchUserInfos, while loadUsersByKey queries LiveApi.fetchMsgUsers
 * with a key. Both register their subscription through addSubscribe and use an
 * ErrorHandlingObserver whose success path calls showMemberRoster and whose error path passes the
 * message to showMemberNotice.
 */
package app.live.presenter;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.chat.view.MemberListView;
import app.net.callback.ErrorHandlingObserver;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import base.mvp.BasePresenter;

import java.util.List;

public class UserPresenter extends BasePresenter<MemberListView> {

    public UserPresenter(MemberListView view) {
        super(view);
    }

    /**
     * Page and count are sent as decimal strings, so loadUsers(2, 20) requests "2" and "20"; no
     * range check is made here.
     */
    public void loadUsers(int page, int count) {
        addSubscribe(ApiRequests.fetchUserInfos(String.valueOf(page), String.valueOf(count))
                .subscribeWith(new ErrorHandlingObserver<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        // The base observer's handling runs first, and only then is the roster
                        // shown.
                        super.onSafeNext(msgUserInfos);
                        mView.showMemberRoster(msgUserInfos);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showMemberNotice(message);
                    }
                }));
    }

    public void loadUsersByKey(String key) {
        addSubscribe(LiveApi.fetchMsgUsers(key)
                .subscribeWith(new ErrorHandlingObserver<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        super.onSafeNext(msgUserInfos);
                        mView.showMemberRoster(msgUserInfos);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showMemberNotice(message);
                    }
                }));
    }

}
