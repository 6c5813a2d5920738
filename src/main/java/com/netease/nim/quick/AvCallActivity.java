/*
 * Runs a one-to-one audio or video call screen, from ringing or dialing through the in-call
 * controls to teardown. init fills an AvCallConfig from the intent, and the pre-call view,
 * presenter and controller all share and update that config. The presenter's callbacks form a
 * chain: the peer profile arrives, then session info (incoming) or a dial (outgoing), then
 * initPreView shows a pre-call view in flPre. The first remote join makes onCalling swap in an
 * audio or video controller in flContent. Each countTime call drives face checks, the balance
 * countdown banner and snapshots. finish opens the end-call screen once the call was established.
 */
package com.netease.nim.quick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ralrarel.appmodule.AvCountDownDialog;
import com.ralrarel.modellib.data.model.Guardian;
import com.ralrarel.modellib.data.model.JoinInfo;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.quick.callback.AvCallControlCallback;
import com.netease.nim.quick.callback.AvPreCallback;
import com.netease.nim.quick.mvp.AvCallMvpView;
import com.netease.nim.quick.mvp.presenter.AvCallPresenter;
import com.netease.nim.quick.pop.PopCallDialog1;
import com.netease.nim.quick.view.AudioCallControllerView;
import com.netease.nim.quick.view.AvCallGuardPreView;
import com.netease.nim.quick.view.AvCallPreView;
import com.netease.nim.quick.view.AvCallVideoPreView;
import com.netease.nim.quick.view.AvController;
import com.netease.nim.quick.view.BaseAvPreView;
import com.netease.nim.quick.view.BaseControllerView;
import com.netease.nim.quick.view.VideoCallControlView;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.explain.custommsg.msg.SceneEnum;
import com.netease.nim.uikit.explain.custommsg.msg.SceneMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.base.common.AppContext;
import app.common.core.util.PermissionUtil;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.api.ApiRequests;
import app.util.UserSession;
import app.home.cache.UserCache;
import app.guard.model.AppConfig2;
import app.guard.model.CopyText;
import app.guard.model.SdkConfig;
import app.guard.model.UserInfo2;
import app.common.MessageSender;
import app.beauty.engine.BeautyEngine;

/**
 * Implements the pre-call, MVP view and controller callback interfaces, so the pre-call view, the
 * presenter and the controller all report back to this one activity.
 */
public class AvCallActivity extends BaseActivity implements AvPreCallback, AvCallMvpView, AvCallControlCallback {

    /**
     * Holds the pre-call view until onCalling clears and hides it.
     */
    @BindView(R.id.flPre)
    public FrameLayout flPre;
    /**
     * Hosts the in-call controller and anchors the popup dialogs.
     */
    @BindView(R.id.flContent)
    public FrameLayout flContent;
    @BindView(R.id.ivCharge)
    public ImageView ivCharge;

    /**
     * The countdown banner; showCountDownTips shows it and dealCountDownTips updates it on each
     * tick.
     */
    @BindView(R.id.rl_countdown)
    public RelativeLayout rl_countdown_tips;
    @BindView(R.id.tv_countdown)
    public TextView tvCountdown;
    @BindView(R.id.tv_countdown_tips)
    public TextView tvCountdownTips;

    /**
     * Created in initPreView; onCalling destroys it and detaches it.
     */
    public BaseAvPreView avPreView;
    /**
     * Stays null until the first onUserJoin, which is why most callbacks null-check it.
     */
    public BaseControllerView controllerView;
    /**
     * Created only in initPreView, so notifier calls made before that do nothing.
     */
    public NimNotification notifier;
    public AvCallConfig callConfig;
    public AvCallPresenter presenter;
    public BeautyEngine manager;

    /**
     * Set by finish; afterwards the calling notification is no longer raised and commands are no
     * longer forwarded to the controller.
     */
    public boolean isDestroy = false;
    /**
     * Chooses the toast for close reasons 0 and 2 in closeSessions.
     */
    public boolean otherHangUp = false;
    /**
     * True only when the cached user config has faceAnalyze equal to "1"; it gates the checks in
     * countTime.
     */
    public boolean verifyFace = false;
    /**
     * Mutable: dealCountDownTips decrements its times field on each tick.
     */
    public EndCallTipsMsg callTipsMsg;
    public CopyText callPop;
    public PopCallDialog1 callNoFaceDialog;

    /**
     * The message's what field carries the seconds left. Each message decrements it, retitles the
     * dialog and schedules the next message one second later. Starting from 5 (set in
     * onNewNotification), the title reads 4, 3, 2, 1, 0 at one-second steps, and the dialog is
     * dismissed when the count reaches 0.
     */
    @SuppressLint("HandlerLeak")
    public Handler noFaceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int recLen = msg.what;
            if (recLen > 0) {
                recLen--;
                if (null != callNoFaceDialog) {
                    callNoFaceDialog.setTitle("温馨提示 (" + recLen + ")s");
                }
                noFaceHandler.sendEmptyMessageDelayed(recLen, 1000);
            }
            if (recLen == 0) {
                callNoFaceDialog.dismiss();
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Besides returning the layout, this sets light status-bar text and the lock-screen window
     * flags.
     */
    @Override
    public int getContentViewId() {
        this.isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBar(this);
        dismissKeyguard();
        return R.layout.activity_av_call;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * Bails out when the shared profile reports the call as already cancelled. The finally block
     * runs even on that early return and on any exception. Because the presenter is then null,
     * only verifyFace is set in that case. The order matters: sendSceneMsg reads callType, so it
     * must run after the intent is parsed.
     */
    @Override
    public void init() {
        // Beauty defaults: beauty.def "-1" gives mute true and open false, "1" gives open true and
        // mute false, and any other value gives both false. If there is no beauty config, open
        // stays true and mute stays false.
        boolean openBeauty = true, muteBeauty = false;
        try {
            callConfig = new AvCallConfig();
            callConfig.isIncomingCall = getIntent().getBooleanExtra("KEY_IN_CALLING", false);
            if (AVChatProfile.getInstance().isCancel()) {
                this.finish();
                return;
            }
            AVChatProfile.getInstance().setAVChatting(true);
            if (callConfig.isIncomingCall) {
                parseIncomingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
            } else {
                // An outgoing call gets joinInfo from the intent; an incoming call gets it later
                // through getSessionSuccess.
                callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra("KEY_JOIN_INFO");
                parseOutgoingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.OUT_CALL);
            }
            sendSceneMsg(true);
            callConfig.mUserInfo = ApiRequests.getCurrentAccount();
            presenter = new AvCallPresenter(this);
            presenter.registerNetCallObserver(true, callConfig.isIncomingCall);
            // Fetches the peer: the caller's account for an incoming call, the callee's for an
            // outgoing one.
            presenter.getOtherUserInfo(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
            presenter.getFacePop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 人脸校验与美颜默认设置
            AppConfig2 userInfo2 = UserCache.getInstance().getUserInfo();

            if (userInfo2 != null) {
                verifyFace = "1".equals(userInfo2.faceAnalyze);
            }
            if (userInfo2 != null) {
                SdkConfig sdkConfig = userInfo2.beauty;
                if (null != sdkConfig) {
                    muteBeauty = "-1".equals(sdkConfig.def);
                    openBeauty = "1".equals(userInfo2.beauty.def);
                }
            }
            if (this.presenter != null) {
                this.presenter.setMuteBeauty(muteBeauty);
                this.presenter.setOpenBeauty(openBeauty);
            }
        }

    }

    @Override
    public void initView() {
        manager = BeautyEngine.getInstance().init(getApplicationContext());
    }

    /**
     * Keeps the screen on, shows the activity over the lock screen, wakes the device and dismisses
     * the keyguard so a ringing call is visible at once.
     */
    private void dismissKeyguard() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    /**
     * If the KEY_CALL_CONFIG extra is missing, the dereference throws; init's catch logs it and
     * the presenter is never created.
     */
    private void parseIncomingIntent() {
        AVChatData avChatData = (AVChatData) getIntent().getSerializableExtra("KEY_CALL_CONFIG");
        callConfig.callType = avChatData.getChatType().getValue();
        callConfig.callId = avChatData.getAccount();
        callConfig.calledId = DemoCache.getAccount();
        callConfig.chatId = avChatData.getChatId();
        AVChatProfile.getInstance().setChatId(avChatData.getChatId());
    }

    /**
     * callType falls back to -1 if the KEY_CALL_TYPE extra is absent.
     */
    private void parseOutgoingIntent() {
        callConfig.calledId = getIntent().getStringExtra("KEY_ACCOUNT");
        callConfig.callId = DemoCache.getAccount();
        callConfig.callType = getIntent().getIntExtra("KEY_CALL_TYPE", -1);
    }

    /**
     * Needs both joinInfo and the peer profile, otherwise the screen finishes. The view is picked
     * in this order: a guardian with isAngel equal to 1 gets the guard view, then a non-empty
     * avatarVideo gets the video preview, and everything else gets the plain preview. setData runs
     * only after the view has been added to flPre.
     */
    private void initPreView() {
        if (callConfig.joinInfo == null || callConfig.otherUserInfo == null) {
            finish();
            return;
        }
        notifier = new NimNotification(this);
        notifier.init(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);

        // Clearing first keeps repeated calls from stacking preview views.
        flPre.removeAllViews();
        Guardian guardian = callConfig.joinInfo.guardian;
        if (guardian != null && guardian.isAngel == 1) {
            avPreView = new AvCallGuardPreView(this);
        } else if (!TextUtils.isEmpty(callConfig.joinInfo.avatarVideo)) {
            avPreView = new AvCallVideoPreView(this);
        } else {
            avPreView = new AvCallPreView(this);
        }
        avPreView.setCallback(this);
        avPreView.setIncomingCall(callConfig.isIncomingCall);
        flPre.addView(avPreView);
        avPreView.setData(callConfig);
    }

    /**
     * Does nothing until facePopCall has stored the popup text.
     */
    @Override
    public void showTipForNoFace() {
        if (null != callPop) {
            PopCallDialog1.build(getMContext(), 0, false).setTitle(callPop.title).setContent(callPop.copywriting).setButton("知道了", null).show(flContent);
        }
    }

    /**
     * The permission callback is empty, so verification starts right away without waiting for the
     * grant. If verification succeeds, sessionVerifySuccess makes the presenter accept the invite.
     */
    @Override
    public void acceptInvite() {
        PermissionUtil.requestPermissions(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
            }
        });
        if (presenter != null) {
            presenter.sessionVerify(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId), callConfig.getStreamType());
        }
    }

    /**
     * Every reason ends in finish; unlisted codes close the screen without a toast.
     */
    @Override
    public void closeSessions(int reason) {
        switch (reason) {
            case 0:
            case 2:
                if (otherHangUp) {
                    Toast.makeText(this, R.string.avchat_invalid_channel_id, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this,
                            R.string.avchat_call_finish, Toast.LENGTH_LONG).show();
                }

                break;
            case 6:
                Toast.makeText(this, R.string.avchat_peer_busy, Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 8:
            case 10:
                Toast.makeText(this, R.string.avchat_net_error_then_quit, Toast.LENGTH_LONG).show();
                break;
            case 12:
                Toast.makeText(this, R.string.avchat_local_protocol_low_version, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Toast.makeText(this, R.string.avchat_peer_protocol_low_version, Toast.LENGTH_SHORT).show();
                break;
            case 14:
                Toast.makeText(this, R.string.avchat_invalid_channel_id, Toast.LENGTH_LONG).show();
                break;
            case 21:
                Toast.makeText(this, R.string.avchat_local_call_busy, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * An incoming call requests session info, and its success path builds the preview. An outgoing
     * call already has joinInfo from the intent, so it dials and builds the preview here.
     */
    @Override
    public void getOtherUserSuccess(UserInfo2 data) {
        callConfig.otherUserInfo = data;
        if ((callConfig.isIncomingCall)) {
            presenter.session(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId), callConfig.getStreamType());
        } else {
            presenter.startCall(callConfig.calledId, AVChatType.typeOfValue(callConfig.callType));
            initPreView();
        }
    }

    @Override
    public void getOtherUserFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override
    public void getSessionSuccess(JoinInfo joinInfo) {
        callConfig.joinInfo = joinInfo;
        initPreView();
    }

    @Override
    public void getSessionFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override
    public void sessionVerifySuccess(JoinInfo joinInfo) {
        presenter.acceptInvite(AVChatType.typeOfValue(callConfig.callType), callConfig.chatId);
    }

    /**
     * An outgoing call learns its chatId only here; the hang-up calls and the channel-id filters
     * in onNewNotification depend on it.
     */
    @Override
    public void startCallSuccess(AVChatData data) {
        callConfig.chatId = data.getChatId();
        AVChatProfile.getInstance().setChatId(data.getChatId());
    }

    @Override
    public void startCallFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override
    public void callOutFaceSuccess() {
        closeActivity();
    }

    /**
     * Unlike refuseInvite and cancelCall, this does not call finish itself; it hangs up through
     * onHangUpDo using the local account.
     */
    @Override
    public void closeActivity() {
        presenter.onHangUpDo(2, callConfig.mUserInfo.getAccount(), "success", callConfig.chatId);
    }

    @Override
    public void refuseInvite() {
        if (presenter != null) {
            presenter.onHangUp(2, null, "reject", callConfig.chatId);
        }
        finish();
    }

    @Override
    public void cancelCall() {
        if (presenter != null) {
            presenter.onHangUp(20, null, "caller_hangup", callConfig.chatId);
        }
        finish();
    }

    /**
     * An incoming timeout raises a missed-call notification and sends no hang-up; an outgoing
     * timeout sends one. Both stop the ringer and close the screen.
     */
    @Override
    public void callTimeout() {
        if (callConfig.isIncomingCall) {
            activeMissCallNotifier();
        } else {
            presenter.onHangUp(19, null, "timeout", callConfig.chatId);
        }
        AVChatSoundPlayer.instance().stop();
        finish();
    }

    @Override
    public void agreeCall() {
        // isCallEstablish decides whether finish opens the end-call screen.
        callConfig.isCallEstablish = true;
    }

    /**
     * Expects the controller to exist, that is, to be called after the first onUserJoin.
     */
    @Override
    public void focusSuccess() {
        controllerView.focusSuccess();
    }

    @Override
    public void peerVideoOff() {
        if (controllerView != null) {
            controllerView.peerVideoOff();
        }
    }

    @Override
    public void peerVideoOn() {
        if (controllerView != null) {
            controllerView.peerVideoOn();
        }
    }

    /**
     * A face check fires when callTime is 1, 10, 20, 30, 40 or 50 (60 fails the < 60 test). It
     * also needs verifyFace, a local user type of 2, and a local account that differs from the
     * caller, so the local side must be the callee. With video on, the presenter is only flagged;
     * with video off, verification fails at once.
     */
    @Override
    public void countTime() {
        callConfig.callTime++;
        if (verifyFace && (callConfig.callTime == 1 || (callConfig.callTime % 10 == 0 && callConfig.callTime < 60)) && callConfig.mUserInfo.getUserType() == 2 && !callConfig.callId.equals(callConfig.mUserInfo.getAccount())) {
            if (controllerView.isOpenVideo()) {
                presenter.isNeedFaceVerify = true;
            } else {
                presenter.callVerifyFalse();
            }
        }
        dealCountDownTips();
        if (presenter != null) {
            presenter.takeSnapShot();
        }
    }

    @Override
    public void acceptSuccess() {
        callConfig.isCallEstablish = true;
    }

    @Override
    public void onCallEstablished() {
        callConfig.isCallEstablish = true;
        if (controllerView != null) {
            controllerView.onCallEstablished();
        }
    }

    @Override
    public void acceptInviteFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int type) {

    }

    @Override
    public AvCallConfig getCallConfig() {
        return callConfig == null ? new AvCallConfig() : callConfig;
    }

    @Override
    public void getDice() {
        presenter.getCallDice();
    }

    @Override
    public void getDiceSuccess(String tips) {
        controllerView.sendDice(tips);
    }

    /**
     * The first join builds the controller lazily; later joins are only forwarded.
     */
    @Override
    public void onUserJoin(String account) {
        if (controllerView == null) {
            onCalling();
        }
        controllerView.onUserJoin(account);
    }

    /**
     * Records startTime in epoch seconds and picks the controller by callType. It needs avPreView,
     * which initPreView creates.
     */
    private void onCalling() {
        callConfig.startTime = System.currentTimeMillis() / 1000;
        if (callConfig.callType == AVChatType.VIDEO.getValue()) {
            controllerView = new VideoCallControlView(this);
        } else {
            controllerView = new AudioCallControllerView(this);
        }
        controllerView.setCallConfig(callConfig);
        controllerView.setControlCallback(this);
        flContent.addView(controllerView);
        controllerView.setpresenter(presenter);
        avPreView.destroyView();
        flPre.removeAllViews();
        flPre.setVisibility(View.GONE);
    }

    @Override
    public void sendTipToMan() {
        presenter.faceTipMan(callConfig.otherUserInfo.getAccount(), String.valueOf(callConfig.chatId), String.valueOf(callConfig.callTime));
    }

    @Override
    public void facePopCall(CopyText callPop) {
        this.callPop = callPop;
    }

    /**
     * Hides any calling notification while the screen is visible; onStop raises it again.
     * FLAG_SECURE keeps the window out of screenshots and screen recordings.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (controllerView != null) {
            controllerView.onActivityResume();
        }
        UserSession.getInstance().setStatus("av_team", null);
        cancelCallingNotifier();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controllerView != null) {
            controllerView.onActivityStop();
        }
        UserSession.getInstance().setStatus("none", null);
        activeCallingNotifier();
    }

    /**
     * The try makes sure super.onDestroy still runs; the first teardown step that throws skips the
     * rest, and the exception is logged.
     */
    @Override
    public void onDestroy() {
        try {
            sendSceneMsg(false);
            AvController.getInstance().closeRtc(callConfig.callType == AVChatType.VIDEO.getValue() ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
            AVChatProfile.getInstance().setAVChatting(false);
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
            cancelCallingNotifier();
            if (presenter != null) {
                presenter.registerNetCallObserver(false, callConfig.isIncomingCall);
                presenter.detachView();
            }
            BeautyEngine.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Back never closes the screen directly. Only when the local user type is not 1 and the local
     * account is not the caller does it click the end-call button, if that button exists;
     * otherwise the press is ignored.
     */
    @Override
    public void onBackPressed() {
        if (callConfig.mUserInfo.getUserType() != 1 && !callConfig.mUserInfo.getAccount().equals(callConfig.callId)) {
            View quitVideoBtn = findViewById(R.id.btn_endcall);
            if (quitVideoBtn != null) {
                quitVideoBtn.performClick();
            }
        }
    }

    /**
     * Marks the screen as finishing before anything else, so a later onStop does not raise a
     * calling notification.
     */
    @Override
    public void finish() {
        isDestroy = true;
        AVChatProfile.getInstance().setAVChatting(false);
        if (callConfig != null && callConfig.isCallEstablish) {
            AvEndCallActivity.start(this, callConfig);
        }
        super.finish();
    }

    private void activeCallingNotifier() {
        if (notifier != null && !isDestroy) {
            notifier.activeCallingNotification(true, null);
        }
    }

    private void activeMissCallNotifier() {
        if (notifier != null) {
            notifier.activeMissCallNotification(true);
        }
    }

    private void cancelCallingNotifier() {
        if (notifier != null) {
            notifier.activeCallingNotification(false, null);
        }
    }

    /**
     * Sends an enter message from init and a quit message from onDestroy, typed by the call's
     * media.
     */
    public void sendSceneMsg(boolean isEnter) {
        SceneMsg sceneMsg = new SceneMsg();
        SceneEnum sceneEnum = callConfig.callType == AVChatType.VIDEO.getValue() ? SceneEnum.VIDEO : SceneEnum.AUDIO;
        sceneMsg.scene = sceneEnum.getValue();
        sceneMsg.cmd = isEnter ? "ENTER_SCENE" : "QUIT_SCENE";
        NimCustomMsgManager.sendSceneMessage(sceneMsg);
    }

    @Override
    public void attention(String orderId) {
        presenter.focus(orderId);
    }

    /**
     * CountDown, endcall and call_count_down commands return early and never reach the controller;
     * FaceCheckMsg falls through and is forwarded too. Channel-bound commands are acted on only
     * when their channelid matches the current chatId.
     */
    @Override
    public void onNewNotification(BaseCustomMsg command) {//接收指令
        if (command == null) {
            return;
        }
        if (command instanceof AvCountDownMsg) {//自定义类型
            AvCountDownMsg countDownMsg = (AvCountDownMsg) command;
            if (callConfig.chatId == countDownMsg.channelid) {
                AvCountDownDialog.show(this, countDownMsg.content, countDownMsg.time, countDownMsg.button, new BaseDialogFragment.OnDialogResultListener() {
                    @Override
                    public void onDialogResult(int i, Intent intent) {
                        // A dialog result of 1 ends the call.
                        if (i == 1) {
                            closeActivity();
                        }
                    }
                });
            }
            return;
        }
        if ("endcall".equals(command.cmd)) {  //退出结束
            EndcallMsg endcallMsg = (EndcallMsg) command;
            if (endcallMsg.code == 501) {//余额不足
                MessageSender.getInstance().postMessage(AppContext.getContext().getString(R.string.gold_not_enough), null, "call");
                closeActivity();
            } else if (!TextUtils.isEmpty(endcallMsg.msg)) {
                ToastUtil.show(endcallMsg.msg);
            }
            return;
        }
        if ("call_count_down".equals(command.cmd)) {
            EndCallTipsMsg tipsCallMsg = (EndCallTipsMsg) command;
            if (callConfig.chatId == tipsCallMsg.channelid) {
                showCountDownTips(tipsCallMsg);
            }
            return;
        }
        if (command instanceof FaceCheckMsg) {
            // The 5s title matches the 5 seeded into noFaceHandler below, which counts it down.
            callNoFaceDialog = PopCallDialog1.build(getMContext(), 0, false).setTitle("温馨提示 (5s)").setContent(((FaceCheckMsg) command).msg)
                    .setButton("关闭视频", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.callFaceOut(callConfig.mUserInfo.getAccount(), callConfig.otherUserInfo.getAccount(),
                                    String.valueOf(callConfig.chatId), String.valueOf(callConfig.callTime));
                        }
                    }, "取消", null);
            noFaceHandler.sendEmptyMessageDelayed(5, 1000);
            callNoFaceDialog.show(flContent);
        }
        // Commands reach the controller only once the call has connected and only while the screen
        // is not finishing.
        if (controllerView != null && !isDestroy) {
            controllerView.onNewNotification(command);
        }
    }

    /**
     * Each new tip resets the charge phase to 3 ticks; a times value of 0 ends the call
     * immediately.
     */
    private void showCountDownTips(EndCallTipsMsg tipsCallMsg) {
        callTipsMsg = tipsCallMsg;
        chargeTipsTime = 3;// 默认3倒计时
        if (tipsCallMsg.times == 0) {
            MessageSender.getInstance().postMessage(AppContext.getContext().getString(R.string.gold_not_enough), null, "call");//余额不足
            closeActivity();
        } else {
            tvCountdown.setText(String.valueOf(tipsCallMsg.times));
            tvCountdownTips.setText(String.valueOf(tipsCallMsg.tips));
            rl_countdown_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with times 3, the next three ticks show 2, 1 and 0. If status is then "1", the next
     * three ticks show the charge icon and tips_two, and the fourth hides the banner. Any other
     * status ends the call with the low-balance message.
     */
    private void dealCountDownTips() {
        if (callTipsMsg == null) return;
        if (callTipsMsg.times > 0) {
            callTipsMsg.times = callTipsMsg.times - 1;
            tvCountdown.setText(String.valueOf(callTipsMsg.times));
            tvCountdown.setVisibility(View.VISIBLE);
        } else if ("1".equals(callTipsMsg.status)) {
            if (chargeTipsTime > 0) {
                --chargeTipsTime;
                tvCountdown.setVisibility(View.GONE);
                ivCharge.setVisibility(View.VISIBLE);
                tvCountdownTips.setText(callTipsMsg.tips_two);
            } else if (rl_countdown_tips.getVisibility() == View.VISIBLE) {
                ivCharge.setVisibility(View.GONE);
                rl_countdown_tips.setVisibility(View.GONE);
            }
        } else {//余额不足，关闭通话界面
            MessageSender.getInstance().postMessage(AppContext.getContext().getString(R.string.gold_not_enough), null, "call");//余额不足
            closeActivity();
        }
    }

    /**
     * Shared exit path for the failure callbacks.
     */
    private void showTipsAndFinish(String tips) {
        ToastUtil.show(tips);
        finish();
    }

    /**
     * Counts the ticks left in the charge phase; dealCountDownTips decrements it.
     */
    public int chargeTipsTime;//倒计时结束，3次计费提示

    @Override
    public void setOtherHangUp(boolean otherHangUp) {
        this.otherHangUp = otherHangUp;
    }
}
