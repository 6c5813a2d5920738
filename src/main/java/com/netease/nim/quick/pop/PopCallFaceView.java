/*
 * Before a call, fetches the current account again from the server and passes the call on to the
 * CallListener only when verifyStatus is 1. Any other status, or a failed fetch, shows a
 * two-button prompt. Its confirm button opens real-person verification, and its cancel button just
 * closes the prompt.
 */
package com.netease.nim.quick.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.navigation.Navigator;
import app.net.callback.ErrorSubscriber;

/**
 * Face-verification gate before a call: the account is fetched again, and only a verified account
 * (verifyStatus 1) goes on to call; otherwise the prompt leads to real-person verification.
 */
public class PopCallFaceView {
    public Context context;

    public PopCallFaceView(Context context) {
        this.context = context;
    }

    public interface CallListener {
        void verifySuccess(Context context, String toAccount, AVChatType type);
    }

    public void show(final View anchor, final String account, final AVChatType type, final CallListener listener) {
        // The current account must already be present, since its user id is read at once.
        UserInfo2 me = ApiRequests.getCurrentAccount();
        ApiRequests.fetchAndSaveAccount(me.getUserId()).subscribe(new ErrorSubscriber<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 user) {
                // The listener gets the context given to the constructor, along with the target
                // account and call type passed to show.
                if (user.getVerifyStatus() == 1) {
                    listener.verifySuccess(context, account, type);
                } else {
                    showPrompt();
                }
            }

            @Override
            public void onError(String error) {
                showPrompt();
            }
        });
    }

    private void showPrompt() {
        // The prompt needs a live activity window, so a context that is not an activity, or one
        // that is finishing, shows nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        View parent = ((Activity) context).getWindow().getDecorView();
        // Built with style 0 and outside true, so a touch outside the prompt also closes it.
        PopCallDialog1.build(context, 0, true)
                .setTitle("真人认证")
                .setContent("完成真人认证后才可以发起视频通话")
                .setButton("去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openRealVerify((Activity) context);
                    }
                }, "取消", null)
                .show(parent);
    }
}
