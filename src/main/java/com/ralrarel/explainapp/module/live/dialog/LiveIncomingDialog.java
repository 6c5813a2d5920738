/*
 * Shows an incoming voice or video call prompt at the top of the screen, with the caller's avatar,
 * nickname and call type. parseBundle reads the AVChatData and its account. init registers a
 * hang-up observer, marks the profile as chatting and fetches the caller's user info to fill the
 * views. The buttons either hand the call data back through the result listener, hang up, or send
 * a refusal request and hang up. onDismiss undoes init by clearing the chatting flag and
 * unregistering the observer.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.api.ApiRequests;
import app.api.CallRequests;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.common.core.util.ScreenUtils;
import lib.base.common.util.image.BorderTransform;
import app.common.lib.util.image.ImageLoader2;

/**
 * 邀请连麦/私聊
 */

public class LiveIncomingDialog extends BaseDialogFragment
{
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_nick)//昵称
    public TextView tvNick;
    @BindView(R.id.tv_tips_title)//请求与您语音/视频聊天
    public TextView tips;
    @BindView(R.id.tv_tips_bottom)
    public TextView tipsBottom;
    /**
     * 网络通话数据
     */
    public AVChatData chatData;
    /**
     * Result codes for resultListener.onDialogResult. Accepting sends an Intent carrying
     * EXTRA_CHAT_DATA, and refusing sends null.
     */
    public static final int RESULT_REFUSED=1;
    public static final int RESULT_ACCEPTED=2;

    public String account;

    public static final String EXTRA_CHAT_DATA = "chat_data";
    @Override
    public void init()
    {
        // This registration is paired with the unregister in onDismiss. Until then, a remote
        // hang-up closes the dialog through hangUpObserver.
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver,true);
        AVChatProfile.getInstance().setAVChatting(true);
        // account is set in parseBundle. Without it the caller cannot be looked up, so the dialog
        // closes at once.
        if (TextUtils.isEmpty(account))
        {
            dismiss();
            return;
        }
        ApiRequests.fetchAccount(account)
                .subscribe(new ErrorSubscriber<UserInfo2>()
                {
                    @Override
                    public void onSuccess(UserInfo2 data)
                    {
                        super.onSuccess(data);
                        bindCallerInfo(data);
                    }

                    // A failed caller lookup is ignored, and the views keep whatever the layout
                    // shows by default.
                    @Override
                    public void onError(String msg)
                    {

                    }
                });
    }

    @Override
    public int getDiaLogHeight()
    {
        // The dialog is a fixed 200dp tall and full screen width. cancelOutside returning false
        // keeps taps outside it from closing it.
        return ScreenUtils.dp2px(200);
    }

    @Override
    public int getDialogWidth()
    {
        return ScreenUtils.screenWidth;
    }

    @Override
    public boolean cancelOutside()
    {
        return false;
    }

    @Override
    public int getDialogStyle()
    {
        return R.style.full_screen_dialog;
    }

    @Override
    public int getGravity()
    {
        return Gravity.TOP;
    }

    @Override
    public int getLayoutID()
    {
        return R.layout.dialog_live_incoming;
    }

    @OnClick({R.id.tv_receive, R.id.tv_refuse, R.id.tv_refuse_close})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Accepting only passes the call data back to the listener and closes. The call itself
            // is not answered in this class.
            case R.id.tv_receive:
                Intent intent=new Intent();
                intent.putExtra(EXTRA_CHAT_DATA,chatData);
                resultListener.onDialogResult(RESULT_ACCEPTED,intent);
                dismiss();
                break;
            case R.id.tv_refuse:
                // This button hangs up without sending the refusal request, so no RESULT_REFUSED
                // is reported.
                hangUp();
                break;
            case R.id.tv_refuse_close:
                refuse();
                break;
        }
    }

    private void refuse()
    {
        // The refusal request and the hang-up run independently. hangUp, and so dismiss, happens
        // right away, while RESULT_REFUSED arrives later and only if the request succeeds. Request
        // errors are silent.
        CallRequests.updateUser(null,2,null)
                .subscribe(new ErrorSubscriber<SharedInstance>()
                {
                    @Override
                    public void onError(String msg)
                    {

                    }

                    @Override
                    public void onSuccess(SharedInstance data)
                    {
                        super.onSuccess(data);
                        resultListener.onDialogResult(RESULT_REFUSED,null);
                    }
                });
        hangUp();
    }

    private void hangUp()
    {
        // chatData comes from parseBundle. All three callback outcomes are ignored, and the dialog
        // is dismissed without waiting for any of them.
        AVChatManager.getInstance().hangUp2(chatData.getChatId(), new AVChatCallback<Void>()
        {
            @Override
            public void onSuccess(Void aVoid)
            {

            }

            @Override
            public void onFailed(int i)
            {

            }

            @Override
            public void onException(Throwable throwable)
            {

            }
        });
        dismiss();
    }

    /**
     * Any hang-up event from the SDK closes the dialog, because the chat id is not checked. No
     * result is reported to the listener on this path.
     */
    public Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>()
    {
        @Override
        public void onEvent(AVChatCommonEvent aVChatCommonEvent)
        {
            //当作不接收的情况,未回调
            dismiss();
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The chatting flag is reset here rather than in each button handler, so every way of
        // closing clears it, including the hang-up observer.
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver,false);
    }

    @Override
    public void parseBundle(Bundle data)
    {
        // With no arguments, chatData and account stay null, and init then dismisses because
        // account is empty.
        if (data == null)
        {
            return;
        }
        chatData = (AVChatData) data.getSerializable(EXTRA_CHAT_DATA);
        account = chatData.getAccount();
    }

    public static void startIncoming(Context context, final AVChatData chatData)
    {
        startIncoming(context,chatData, null);
    }

    public static void startIncoming(Context context, final AVChatData chatData
                ,final BaseDialogFragment.OnResultListener resultListener)
    {
        // A null context or null call data shows nothing. A non-null context must be a
        // FragmentActivity for the cast below.
        if (context==null|| chatData==null) return;
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_CHAT_DATA, chatData);
        LiveIncomingDialog dialog = new LiveIncomingDialog();
        dialog.setArguments(args);
        if (resultListener != null)
        {
            dialog.setResultListener(resultListener);
        }
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    // 呼叫者信息
    private void bindCallerInfo(UserInfo2 account)
    {
        if (account == null)
        {
            return;
        }

        ImageLoader2.load(account.getAvatar(), ivHead,new BorderTransform(getContext(),2,R.color.pink));
        tvNick.setText(account.getNickname());
        // For example, a VIDEO chat type gives "请求与您视频聊天", and any other chat type is labelled as
        // voice.
        tips.setText(String.format("请求与您%s聊天",
                chatData.getChatType() == AVChatType.VIDEO ? "视频" : "语音"));
    }
}
