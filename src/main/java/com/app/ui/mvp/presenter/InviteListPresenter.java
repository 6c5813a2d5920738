/*
 * Loads the friends a user can invite into a club and sends the invite, reporting results to a
 * GroupView. Each request is registered through addSubscribe, so detachView cancels it and no
 * callback reaches a view that is gone. Lists come back through showGroups. An empty first page,
 * or a search with no match, shows placeholder text through showGroupName instead.
 */
package com.app.ui.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.chat.view.GroupView;
import app.guard.model.Friend;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;

/**
 * Friends to invite into a club: the followed users ("follow") or the fans ("funs"), 20 a page,
 * a search among them, and the invitation itself.
 */
public class InviteListPresenter extends BasePresenter<GroupView> {

    public InviteListPresenter(GroupView view) {
        super(view);
    }

    public void loadList(final String kind, final String offset) {
        addSubscribe(ApiRequests.fetchFriendList(kind, offset, "20").subscribeWith(new ErrorHandlingObserver<List<Friend>>() {
            @Override
            public void onSafeNext(List<Friend> friends) {
                // Only an empty first page (offset "0") gets the placeholder, and its text depends
                // on the kind. An empty later page still goes to showGroups.
                if ("0".equals(offset) && (friends == null || friends.isEmpty())) {
                    mView.showGroupName("follow".equals(kind) ? "暂无关注好友" : "暂无记录");
                } else {
                    mView.showGroups(friends);
                }
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
                // The view receives showGroups(null) whenever a request fails, so it must accept a
                // null list.
                mView.showGroups(null);
            }
        }));
    }

    /**
     * Looks the keyword up in the followed users' nicknames and ids.
     */
    public void search(final String keyword) {
        // Search filters locally. It fetches one page of up to 100 followed users and keeps those
        // whose id or nickname contains the keyword, case-sensitively. Anyone beyond that page is
        // never found.
        addSubscribe(ApiRequests.fetchFriendList("follow", "0", "100").subscribeWith(new ErrorHandlingObserver<List<Friend>>() {
            @Override
            public void onSafeNext(List<Friend> friends) {
                List<Friend> found = new ArrayList<>();
                for (Friend friend : friends) {
                    if (friend.getUserId().contains(keyword) || (friend.getNickname() != null && friend.getNickname().contains(keyword))) {
                        found.add(friend);
                    }
                }
                if (found.isEmpty()) {
                    mView.showGroupName("暂无记录");
                } else {
                    mView.showGroups(found);
                }
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    public void invite(String roomId, String userId) {
        addSubscribe(LiveApi.confirmChange(roomId, userId).subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onSafeNext(SharedInstance result) {
                mView.onTipMsg("邀请已发送");
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }
}
