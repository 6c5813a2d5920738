/*
 * Base of the call presenters. getOtherUserInfo and session send requests and hand their answers
 * to hooks that subclasses define. Each hook runs only while a view is attached, so a hook may use
 * mView without checking it. onOtherUser and onSession must be implemented; by default a failed
 * profile fetch does nothing and a failed session shows a tip.
 */
package com.netease.nim.quick.mvp.presenter;

import com.ralrarel.modellib.data.model.JoinInfo;

import app.api.ApiRequests;
import app.api.JoinRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import base.mvp.BasePresenter;
import framework.mvp.CommonView;

/**
 * What every call presenter asks the server: the peer's profile and the call session. Each screen
 * shows the answers its own way (the on* methods), while it is attached.
 */
public abstract class CallPresenter<V extends CommonView> extends BasePresenter<V> {

    public CallPresenter(V view) {
        super(view);
    }

    /**
     * Fetches the peer's profile for account. Success goes to onOtherUser and failure to
     * onOtherUserFailed.
     */
    public void getOtherUserInfo(String account) {
        ApiRequests.fetchAccount(account).subscribe(new ErrorSubscriber<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 user) {
                if (mView != null) {
                    onOtherUser(user);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    onOtherUserFailed(error);
                }
            }
        });
    }

    /**
     * Fetches the join info for the caller and callee pair on a channel. Success goes to onSession
     * and failure to onSessionFailed.
     */
    public void session(String callId, String calledId, String channelId, String streamType) {
        JoinRequests.fetchJoinInfo(callId, calledId, channelId, streamType).subscribe(new ErrorSubscriber<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo info) {
                if (mView != null) {
                    onSession(info);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    onSessionFailed(error);
                }
            }
        });
    }

    protected abstract void onOtherUser(UserInfo2 user);

    protected void onOtherUserFailed(String error) {
    }

    protected abstract void onSession(JoinInfo info);

    /**
     * By default, shows the server's error text as a tip; CallScreenPresenter replaces this.
     */
    protected void onSessionFailed(String error) {
        mView.onTipMsg(error);
    }
}
