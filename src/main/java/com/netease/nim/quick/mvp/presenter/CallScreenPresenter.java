/*
 * Fills in CallPresenter's hooks by forwarding each answer to the matching CallScreenView method.
 * It also adds three requests of its own, whose answers reach the view only while it is attached.
 * Errors from the face-notice and dice requests are dropped silently, while a failed follow shows
 * its error as a tip.
 */
package com.netease.nim.quick.mvp.presenter;

import com.netease.nim.quick.mvp.CallScreenView;
import com.ralrarel.modellib.data.model.JoinInfo;

import app.api.ApiRequests;
import app.guard.model.CopyText;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import io.reactivex.functions.Consumer;

/**
 * The requests the AVChat and NERTC call screens share: the peer, the session, the face-check
 * notice, following the peer and the dice.
 */
public abstract class CallScreenPresenter<V extends CallScreenView> extends CallPresenter<V> {

    public CallScreenPresenter(V view) {
        super(view);
    }

    @Override
    protected void onOtherUser(UserInfo2 user) {
        mView.getOtherUserSuccess(user);
    }

    @Override
    protected void onOtherUserFailed(String error) {
        mView.getOtherUserFailed(error);
    }

    @Override
    protected void onSession(JoinInfo info) {
        mView.getSessionSuccess(info);
    }

    @Override
    protected void onSessionFailed(String error) {
        mView.getSessionFailed(error);
    }

    /**
     * Fetches the face-check notice text, which the screen shows through facePopCall.
     */
    public void getFacePop() {
        ApiRequests.fetchBannerList().subscribe(new ErrorSubscriber<CopyText>() {
            @Override
            public void onSuccess(CopyText text) {
                if (mView != null) {
                    mView.facePopCall(text);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Follows account on the server; on success the screen can mark the peer as followed.
     */
    public void focus(String account) {
        ApiRequests.fetchProfile(account).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onSuccess(Object value) {
                if (mView != null) {
                    mView.focusSuccess();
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

    public void getCallDice() {
        // Passing an error consumer keeps a failed request from reaching RxJava's global error
        // handler as an unhandled error.
        ApiRequests.fetchText().subscribe(new Consumer<String>() {
            @Override
            public void accept(String url) {
                if (mView != null) {
                    mView.getDiceSuccess(url);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
            }
        });
    }
}
