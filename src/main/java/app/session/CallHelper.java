/*
 * Starts an audio or video call to another account: an optional click debounce and permission
 * request, then a face-verification popup for users whose verify status is not 1, then a server
 * request for join info that opens the call screen. The call entry points all lead to
 * startCallWithPopup, which decides whether the popup is shown, and then to placeCall, which makes
 * the request; a server error code 501 sends a gift message instead.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.ralrarel.modellib.data.model.JoinInfo;
import com.ralrarel.modellib.net.ApiError;
import com.jpushlib.R;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.quick.pop.PopCallFaceView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.photo.picture.lib.tools.DoubleUtils;

import app.api.ApiRequests;
import app.api.JoinRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;

import app.common.MessageSender;
import app.core.ui.dialog.LoadingDialog;
import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;

import io.reactivex.Single;

/**
 * 呼叫的帮助类
 */
public class CallHelper {

    public static void startCall(Context context, String account, AVChatType type) {
        startCallWithPopup(context, account, type);
    }

    /**
     * 防止快速点击，再请求权限后呼叫
     */
    public static void startCallChecked(Activity activity, String account, final AVChatType avChatType) {
        // A second tap that DoubleUtils counts as too fast is dropped without feedback.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        ensureThenCall(activity, account, avChatType);

    }

    public static void startCallFromActivity(Activity activity, String account, AVChatType avChatType) {
        startCallWithPopup(activity, account, avChatType);
    }


    /**
     * 验证用户权限
     */
    public static void ensureThenCall(Activity activity, final String account, final AVChatType avChatType) {

        // Only the success callback is overridden here, so the call starts only after the
        // permission is granted.
        PermissionUtil.requestPermission(activity, activity.getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                startCall(activity, account, avChatType);
            }

        });
    }

    public static void sendCallGift(Context context) {
        sendGift(context);
    }


    public static void startCallWithPopup(Context context, String account, AVChatType type) {
        // UNKNOWN has no call to place, so it returns without any UI.
        if (type == AVChatType.UNKNOWN) {
            return;
        }
        UserInfo2 user = ApiRequests.getCurrentAccount();
        // With no current account the check is skipped and the call goes straight out; an account
        // whose verify status is anything but 1, for example 0, must pass the popup first, and
        // only its verifySuccess callback places the call.
        if (user != null && user.getVerifyStatus() != 1) {
            PopCallFaceView popCallFaceView = new PopCallFaceView(context);
            popCallFaceView.show(new TextView(context), account, type, new PopCallFaceView.CallListener() {
                @Override
                public void verifySuccess(Context context, String toAccount, AVChatType type) {
                    placeCall(context, toAccount, type);
                }
            });
            return;
        }
        placeCall(context, account, type);
    }

    public static void placeCall(Context context, String account, final AVChatType type) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        final Single<JoinInfo> register;
        // VIDEO uses getJoinInfo; every other type, audio included, uses queryJoinInfo.
        if (type == AVChatType.VIDEO) {
            register = JoinRequests.getJoinInfo(account);
        } else {
            register = JoinRequests.queryJoinInfo(account);
        }
        register.subscribe(new ErrorSubscriber<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo joinInfo) {
                NertcCallActivity.startCallOther(context, joinInfo, account, type.getValue());
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first; the dialog is then dismissed on this error path as
                // well as on success.
                super.onError(e);
                loadingDialog.dismiss();
                // Only an ApiError with code 501 triggers the gift message; other failures just
                // close the dialog.
                if (e instanceof ApiError && ((ApiError) e).getCode() == 501) {
                    sendCallGift(context);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }
        });

    }


    public static void sendGift(Context context) {
        // Sends a custom message with a null first argument and the fixed strings "sendgift" and
        // "call"; nothing about the called account is included.
        MessageSender.getInstance().sendCustomMessage(null, "sendgift", "call");
    }


}
