/*
 * Runs one NERTC audio or video call screen for both the caller and the callee, from the ringing
 * preview through the live call to the hand-off to the end-of-call screen. init reads the intent
 * into an AvCallConfig, registers the custom-notification observer and the calling delegate, and
 * asks AvNertcCallPresenter for the peer's profile. The presenter's callbacks build the preview
 * (NertcVideoPreView), and the delegate's onUserEnter swaps it for a video or voice controller
 * view. Server notifications, per-tick counters and delegate events all end in finish(), which
 * runs its teardown only once and reports the call through cdrSession.
 */
package com.netease.nim.nertc.view;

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
import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.JoinInfo;
import com.meihu.beauty.views.MeiHuBeautyControl;
import com.meihu.beautylibrary.manager.MHBeautyManager;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.nertc.mvp.AvNertcCallPresenter;
import com.netease.nim.nertc.mvp.AvNertcView;
import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.AvEndCallActivity;
import com.netease.nim.quick.callback.AvCallControlCallback;
import com.netease.nim.quick.callback.AvPreCallback;
import com.netease.nim.quick.pop.PopCallDialog1;
import com.netease.nim.quick.view.BaseControllerView;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.explain.custommsg.msg.SceneEnum;
import com.netease.nim.uikit.explain.custommsg.msg.SceneMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.base.common.AppContext;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.beauty.engine.BeautyEngine;
import app.common.MessageSender;
import app.api.ApiRequests;
import app.guard.model.CopyText;
import app.guard.model.UserInfo2;

/**音视频聊天界面*/
public class NertcCallActivity extends BaseActivity implements AvNertcView, AvPreCallback, AvCallControlCallback {

    //延时关闭
    public static final int DELAY_TIME = 0;

    /**
     * Set by the first finish(); later finish() calls return at once, and onNewNotification stops
     * forwarding to the controller view once it is true.
     */
    public boolean isDestroy = false;

    /**
     * verifyFace gates the face check in countTime; isNeedFaceVerify is set there when the
     * controller view reports its video as open.
     */
    public boolean verifyFace = true;
    public boolean isNeedFaceVerify = false;

    /**
     * Shared call state, filled from the intent in init and later by the presenter callbacks; the
     * preview, the controller view and every cdrSession call read it.
     */
    public AvCallConfig callConfig;

    /**
     * Created in init after the intent is parsed; the cdrSession overloads call it without a null
     * check, so they rely on init having reached that point.
     */
    public AvNertcCallPresenter presenter;

    /**
     * Values from an incoming invite intent, passed to InviteParamBuilder when accepting or
     * rejecting; they stay null on an outgoing call.
     */
    public String inventFromAccountId;
    public String inventRequestId;
    public String inventChannelId;
    /**
     * 当前房间号
     */
    public String currentChannelId;

    // 视图控制器
    public BaseControllerView controllerView;//主视图
    /**
     * Shown in flPre until the peer enters, then destroyed and removed in onUserEnter.
     */
    public NertcVideoPreView avPreView;//预链接View

    /**
     * Created in initPreView, keyed by the peer's account, and cleared in finish through
     * cancelCallingNotifier.
     */
    public NimNotification notifier;

    /**
     * Copy for the no-face tip, delivered by the presenter through facePopCall; showTipForNoFace
     * shows nothing until it arrives.
     */
    public CopyText callPop;

    /**
     * The dialog behind the FaceCheckMsg countdown; noFaceHandler rewrites its title each second
     * and dismisses it at zero.
     */
    public PopCallDialog1 callNoFaceDialog;

    /**
     * Taken from the "invent_call_received" extra (false for outgoing calls); it decides which of
     * the reject, cancel, busy and timeout events act on this side.
     */
    public boolean callReceived; // 是否接收的电话

    /**
     * Two stacked containers: flPre holds the preview before the call connects, and flContent
     * holds the controller view and the dialogs afterwards.
     */
    @BindView(R.id.fl_pre) public FrameLayout flPre;
    @BindView(R.id.fl_content) public FrameLayout flContent;

    /**
     * Countdown banner driven by showCountDownTips and dealCountDownTips.
     */
    @BindView(R.id.rl_countdown_tips) public RelativeLayout rl_countdown_tips;
    @BindView(R.id.tv_countdown) public TextView tvCountdown;
    @BindView(R.id.iv_charge) public ImageView ivCharge;
    @BindView(R.id.tv_countdown_tips) public TextView tvCountdownTips;
    @BindView(R.id.master_switch_mh)
    public ImageView masterSwitchMh; // 美颜开关
    @BindView(R.id.console_mh)
    public MeiHuBeautyControl consoleMh; // 美颜控制面板

    /**
     * Latest "call_count_down" message; its times field is decremented once per tick by
     * dealCountDownTips.
     */
    public EndCallTipsMsg callTipsMsg;
    /**
     * Ticks left to show the charge tip after the countdown reaches zero; showCountDownTips resets
     * it to 3.
     */
    public int chargeTipsTime;

    //渲染帧
    public NERtcVideoFrame mframe;
    // 美颜数据管理
    public BeautyEngine mhDataManager;
    public MHBeautyManager mhBeautyManager;
    public boolean isMeiYan = false;  // 控制美颜面板显隐


    /**
     * Clears the ongoing-call notification; it is safe to call before initPreView has created the
     * notifier.
     */
    private void cancelCallingNotifier() {
        if (notifier != null) {
            notifier.activeCallingNotification(false, null);
        }
    }

    /**
     * Runs once per countTime tick. While times is positive it counts down one per tick; at zero a
     * status of "1" shows the charge tip for chargeTipsTime ticks and then hides the banner, and
     * any other status sends the gold-not-enough message and ends the call.
     */
    private void dealCountDownTips() {
        if (callTipsMsg == null) {
            return;
        }
        // Example: times 3 shows 2, 1 and 0 on the next three ticks, then the zero-branch logic
        // below runs from the fourth tick on.
        if (callTipsMsg.times > 0) {
            callTipsMsg.times--;
            tvCountdown.setText(String.valueOf(callTipsMsg.times));
            tvCountdown.setVisibility(View.VISIBLE);
        } else if ("1".equals(callTipsMsg.status)) {
            // With chargeTipsTime 3, three ticks show the charge icon and tips_two, and the fourth
            // tick hides the banner; later ticks do nothing because it is already gone.
            if (chargeTipsTime > 0) {
                chargeTipsTime--;
                tvCountdown.setVisibility(View.GONE);
                ivCharge.setVisibility(View.VISIBLE);
                tvCountdownTips.setText(callTipsMsg.tips_two);
            } else if (rl_countdown_tips.getVisibility() == View.VISIBLE) {
                ivCharge.setVisibility(View.GONE);
                rl_countdown_tips.setVisibility(View.GONE);
            }
        } else {
            // Not status "1": the balance cannot continue the call, so the user is told and the
            // call is closed.
            MessageSender.getInstance().send(AppContext.getContext().getString(R.string.gold_not_enough), null, "call");
            closeActivity();
        }
    }

    /**
     * Lets an incoming call wake the screen and show above the lock screen; it is called from
     * getContentViewId so the flags are set before the layout is shown.
     */
    private void dismissKeyguard() {
        //FLAG_TURN_SCREEN_ON 唤醒黑屏
        // FLAG_KEEP_SCREEN_ON 保持唤醒Screen ON锁永远
        // FLAG_DISMISS_KEYGUARD锁屏直接解锁
        // FLAG_SHOW_WHEN_LOCKED 用户 在企图 解锁的过程中显示的Activity
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * Builds the ringing preview; it is reached from getOtherUserSuccess on outgoing calls and
     * from getSessionSuccess on incoming ones, after the presenter has filled the config.
     */
    private void initPreView() {
        // Both the join info and the peer profile are needed by the preview's setData, so without
        // them the screen closes instead.
        if(callConfig.joinInfo == null||callConfig.otherUserInfo == null){
            finish();
            return;
        }
        notifier = new NimNotification(this);
        //打开自己的视频
        NERtcEx.getInstance().enableLocalVideo(true);
        // The notification is keyed by the other party: the caller's id when receiving and the
        // called id when dialing.
        notifier.init(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
        flPre.removeAllViews();
        avPreView = new NertcVideoPreView(this);
        avPreView.setCallback(this);
        avPreView.setIncomingCall(callConfig.isIncomingCall);
        flPre.addView(avPreView);
        avPreView.setData(callConfig);
    }

    /**
     * Besides returning the layout, it applies the light status-bar text style and the lock-screen
     * window flags, because the base class calls it before the views are bound.
     */
    @Override
    public int getContentViewId() {
        // 关闭自动高亮黑色模式
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarStyle(this);
        dismissKeyguard();
        return R.layout.activity_av_call;
    }

    /**
     * Order matters here: the observer and delegate are registered before any call traffic, beauty
     * is hooked into the video callback, and only then is the intent parsed and the presenter
     * asked for the peer's profile, whose callback continues the setup.
     */
    @Override
    public void init() {
        // Custom notifications go to onNewNotification; finish unregisters them again.
        registerNetCallObserver(true);
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        mhBeautyManager = new MHBeautyManager(this);
        mhDataManager = BeautyEngine.getInstance().init(getApplicationContext());
        // Installs the frame callback that routes every captured frame through the beauty
        // renderer.
        open_beauty();
        // The delegate receives the peer and channel events; finish removes it so a finished
        // screen gets no more events.
        nertcVideoCall.addDelegate(nertcCallingDelegate);
        try {
            // init data
            callConfig = new AvCallConfig();
            //是否是接电话
            callConfig.isIncomingCall = getIntent().getBooleanExtra("KEY_IN_CALLING", true);
            //正在通话中
            AVChatProfile.getInstance().setAVChatting(true);

            // The "KEY_IN_CALLING" extra defaults to true, so an intent without it is treated as
            // an incoming call with the ring tone.
            if (callConfig.isIncomingCall) {
                parseIncomingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
            } else {
                // Only the outgoing path takes join info from the intent; the incoming path gets
                // it later from the presenter's session call.
                callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra("KEY_JOIN_INFO");
                parseOutgoingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.OUT_CALL);
            }
            //发送场景消息
            sendSceneMsg(true);
            // Own account, used for every later self-versus-peer check; the catch below swallows
            // failures, leaving the config partly filled.
            callConfig.mUserInfo = ApiRequests.getCurrentAccount();
            //初始化presenter
            presenter = new AvNertcCallPresenter(this);
            //获取对方用户信息
            presenter.getOtherUserInfo(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
            // Fetches the no-face tip copy, which arrives in facePopCall.
            presenter.getFacePop();
        } catch (Exception e) {
            e.printStackTrace();
        }
// 美颜面板开关
        masterSwitchMh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Toggles the beauty console; the switch itself is only made visible once a video
                // call is joined.
                if(isMeiYan){
                    isMeiYan = false;
                    consoleMh.setVisibility(View.GONE);
                }else{
                    isMeiYan = true;
                    consoleMh.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {

    }

    private void initIntent() {}

    /**
     * Back never closes this screen directly: only when the user type is not 1 and this user is
     * not the caller does it press the end-call button, otherwise the press is ignored.
     */
    @Override
    public void onBackPressed() {
        if (callConfig.mUserInfo.getUserType() != 1 && !callConfig.mUserInfo.getAccountId().equals(callConfig.callId)) {
            View btnEndCall = findViewById(R.id.btn_endcall);
            if (btnEndCall != null) {
                btnEndCall.performClick();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE keeps the call window out of screenshots and screen recordings, and it is
        // reapplied on every resume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroy() {
        // Clears the frame callback set in open_beauty so the renderer is no longer called, then
        // releases the beauty engine.
        super.onDestroy();
        consoleMh.removeAllViews();
        NERtcEx.getInstance().setVideoCallback(null, false);
        if (mhDataManager != null) {
            mhDataManager.release();
        }
    }

    @Override
    public void finish() {
        // finish can be reached from many callbacks and delayed posts; the flag makes the teardown
        // and the end-of-call screen happen only once.
        if (isDestroy) {
            return;
        }
        try {
            // The flag is set first so that a re-entrant call during the teardown returns early.
            isDestroy = true;
            sendSceneMsg(false);
            AVChatProfile.getInstance().setAVChatting(false);
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
            cancelCallingNotifier();
            // Removing the delegate before leaving keeps the leave from firing events back into
            // this screen.
            if (nertcCallingDelegate != null && nertcVideoCall!=null) {
                nertcVideoCall.removeDelegate(nertcCallingDelegate);
            }
            registerNetCallObserver(false);
            // The leave result is ignored; the screen closes whatever the outcome.
            NERTCVideoCall.sharedInstance().leave(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
            // The end-of-call screen only opens when onUserEnter marked the call as established;
            // its chat id is taken from the current channel id.
            if (callConfig != null && callConfig.isCallEstablish) {
                callConfig.chatId = nertcVideoCall.getCid();
                //通话结束界面
                AvEndCallActivity.start(this, callConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.finish();
    }

    //NIM SDK注册监听
    public void registerNetCallObserver(boolean register) {
        // The same observer object is passed for register and unregister, so the true and false
        // calls must pair up.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
    }

    //音视频通话消息观察者
    public Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Empty content is dropped; anything else is parsed and may still reach
            // onNewNotification as null, which it ignores.
            final String content = message.getContent();
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg customMsg = CustomMsgParser.parseMsg(content);
                onNewNotification(customMsg);
            }
        }
    };

    //发送场景信息
    public void sendSceneMsg(boolean isEnterScene) {
        SceneMsg msg = new SceneMsg();

        // Any call type other than the VIDEO value, including -1 from a missing extra, is reported
        // as the AUDIO scene.
        SceneEnum sceneEnum = callConfig.callType == AVChatType.VIDEO.getValue() ? SceneEnum.VIDEO : SceneEnum.AUDIO;
        msg.scene = sceneEnum.getValue();
        msg.cmd = isEnterScene ? "ENTER_SCENE" : "QUIT_SCENE";
        NimCustomMsgManager.sendSceneMessage(msg);
    }

    //NIM SDK通话观察者
    public final NERTCCallingDelegate nertcCallingDelegate = new NERTCCallingDelegate() {
        @Override
        public void onInvited(InvitedEvent invitedEvent) {

        }

        @Override
        public void onRejectByUserId(String userId) {
            // Events can arrive after the activity is destroyed; they are ignored then.
            if (isDestroyed()) {
                return;
            }
            // Only the calling side reacts to a reject; it reports "reject" against the peer,
            // plays the reject tone, and finishes on the next loop turn, since DELAY_TIME is 0.
            if (callReceived == false) {
                ToastUtil.show("对方已经拒绝");
                cdrSession("reject", userId);
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT);
            }
        }

        @Override
        public void onCancelByUserId(String userId) {
            if (isDestroyed()) {
                return;
            }
            // A cancel only matters on the receiving side, where the ringing preview is still up.
            if (callReceived == true) {
                ToastUtil.show("对方取消");
                cdrSession("reject", userId);
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().stop();
            }
        }

        @Override
        public void onUserEnter(String userId) {
            //对方开始接听
            AVChatSoundPlayer.instance().stop();
            // Call start time in seconds since the epoch.
            callConfig.startTime = System.currentTimeMillis() / 1000;
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                controllerView = new NertcVideoView(getMContext());
            } else {
                controllerView = new NertcVoiceView(getMContext());
            }
               // The beauty switch only appears for a "VIDEO" stream type.
               if(callConfig.getStreamType().equals("VIDEO")){
                 masterSwitchMh.setVisibility(View.VISIBLE);
               }
            controllerView.setCallConfig(callConfig);
            controllerView.setControlCallback(NertcCallActivity.this);

            flContent.addView(controllerView);
            // The preview is torn down only after the controller view is in place, so the content
            // area is never empty.
            avPreView.destroyView();
            flPre.removeAllViews();
            flPre.setVisibility(View.GONE);
            controllerView.onUserJoin(null);
            // From here on finish opens the end-of-call screen, and onDisconnect reports
            // "success".
            callConfig.isCallEstablish=true;
            // After joining, audio auto-subscription is switched off through the engine
            // parameters.
            NERtcParameters params = new NERtcParameters();
            params.set(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, false);
            NERtcEx. getInstance().setParameters(params);
        }

        @Override
        public void onAudioAvailable(String userId, boolean available) {
            // 声音状态变化
        }

        @Override
        public void onUserLeave(String userId) {
            onCallEnd(userId, "对方已经离开");
        }

        @Override
        public void onUserDisconnect(String userId) {
            onCallEnd(userId, "对方已经离开");
        }


        // Camera changes for this user's own account are ignored; only the peer's camera state is
        // forwarded, and only once a controller view exists.
        @Override
        public void onCameraAvailable(String userId, boolean isVideoAvailable) {
            //除自己之外还有别人
            if (!callConfig.mUserInfo.getAccountId().equals(userId)) {
                //是否有视频
                if (isVideoAvailable) {
                    if (null != controllerView) {
                        controllerView.peerVideoOn();
                    }

                } else {
                    if (null != controllerView) {
                        controllerView.peerVideoOff();
                    }
                }
            }
        }

        @Override
        public void onFirstVideoFrameDecoded(String userId, int width, int height) {

        }

        @Override
        public void onCallEnd(String userId) {
            onCallEnd(userId, "对方已经挂断");
        }

        @Override
        public void onDisconnect(int reason) {
            // With the call established this reports "success"; before that, a receiver reports
            // "caller_hangup" and a caller reports "reject".
            AVChatSoundPlayer.instance().stop();
            cdrSession(callConfig.isCallEstablish?"success":callConfig.isIncomingCall?"caller_hangup":"reject");
            finish();
        }

        @Override
        public void timeOut() {
            // Only the toast text depends on callReceived; both sides report "timeout", play the
            // no-response tone, and stop it just before finishing.
            if(callReceived){
                ToastUtil.show("对方无响应");
            }else{
                ToastUtil.show("呼叫超时");
            }
            cdrSession("timeout");
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NO_RESPONSE);
            handler.postDelayed(() -> {
                AVChatSoundPlayer.instance().stop();
                finish();
            }, DELAY_TIME);

        }

        @Override
        public void onError(int errorCode, String message, boolean needFinish) {
            // Errors that do not ask for finishing are ignored, and the call continues.
            if (needFinish) {
                AVChatSoundPlayer.instance().stop();
                finish();
            }
        }

        @Override
        public void onUserBusy(String userId) {
            if (isDestroyed()) {
                return;
            }
            // A busy peer only matters to the caller, which reports it as "reject".
            if (callReceived == false) {
                cdrSession("reject", userId);
                ToastUtil.show("对方占线");
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
            }
        }

        @Override
        public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
            if (stats != null && stats.length != 0) {
                // Each entry with a quality value of 4 or more shows its own toast, so two poor
                // entries give two toasts.
                for (final Entry<String, Integer> s : stats) {
                    //对方的网络不好
                    if(s.value >= 4){
                        Toast.makeText(getMContext(), "对方网络质量差" ,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onCallTypeChange(ChannelType currentType) {

        }

        // Shared by the leave, disconnect and call-end events; an event about this user's own
        // account is skipped, so only the peer leaving ends the screen, reported as "success".
        private void onCallEnd(String userId, String toast) {
            if (isDestroyed()) {
                return;
            }
            if (!callConfig.mUserInfo.getAccountId().equals(userId)) {
                ToastUtil.show(toast);
                cdrSession("success", userId);
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().stop();
            }
        }
    };


    // ------------------- 分支start ------------------- //

    //主叫方参数转换
    private void parseOutgoingIntent() {
        // Caller side: the peer comes from "KEY_ACCOUNT" and this user is the caller.
        callConfig.calledId = getIntent().getStringExtra("KEY_ACCOUNT");
        callConfig.callId = DemoCache.getAccount();
        // A missing extra gives -1, which sendSceneMsg and onUserEnter treat as audio.
        callConfig.callType = getIntent().getIntExtra("KEY_CALL_TYPE", -1);
    }

    //被叫方参数转换
    private void parseIncomingIntent() {
        // A missing channel type defaults to the video channel type value.
        callConfig.callType = getIntent().getIntExtra("invent_channel_type", ChannelType.VIDEO.getValue());
        //主叫方
        callConfig.callId = getIntent().getStringExtra("invent_fromAccountId");
        //被叫方
        callConfig.calledId = DemoCache.getAccount();
        //房间号
        callConfig.channelId = getIntent().getStringExtra("invent_channelId");

        // Kept apart from the config because the accept and reject builders need the request id
        // and the inviter.
        inventRequestId = getIntent().getStringExtra("invent_requestId");
        inventChannelId = getIntent().getStringExtra("invent_channelId");
        inventFromAccountId = getIntent().getStringExtra("invent_fromAccountId");
        callReceived = getIntent().getBooleanExtra("invent_call_received", false);
        currentChannelId = inventChannelId;
        // The chat id is fixed to 1 on the receiving side.
        AVChatProfile.getInstance().setChatId(1L);
    }

    // ------------------- 分支end ------------------------ //


    // ------------------- view callback ------------------- //

    /**
     * 接受邀请
     */
    @Override
    public void acceptInvite() {
        // Accepting joins the channel under this user's account; success verifies the session
        // through the presenter, passing the numeric value from the join callback as a string.
        InviteParamBuilder acceptParam = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        nertcVideoCall.accept(acceptParam, callConfig.mUserInfo.getAccountId(),new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo, Long aLong) {
                if(null != presenter){
                    presenter.sessionVerify(callConfig.callId,callConfig.calledId, callConfig.channelId, callConfig.getStreamType(),String.valueOf(aLong));
                    NERtcEx.getInstance().enableLocalVideo(true);
                    if(callConfig.getStreamType().equals("VIDEO")){
                        masterSwitchMh.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onJoinFail(String reason, int code) {
                cdrSession("reject");
                // Code 408 finishes on the next loop turn; the listed codes finish too, and 10201
                // or 10202 first show the offline toast. Any other code only reports "reject" and
                // leaves the screen open.
                if(code == 408){
                    handler.post(()-> finish());
                }else if (code == 10404||code==10408||code==10409||code==10201||code==10202){
                    if(code==10201||code==10202){
                        ToastUtil.show("对方已经掉线");
                    }
                    handler.postDelayed(()-> finish(), DELAY_TIME);
                }
            }
        });
    }

    //拒绝邀请
    @Override
    public void refuseInvite() {
        // The rejection is reported before the request goes out, and every outcome of the request
        // finishes the screen.
        InviteParamBuilder rejectParam = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        cdrSession("reject");
        nertcVideoCall.reject(rejectParam, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

                finish();
            }

            @Override
            public void onFailed(int code) {
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });
        // The ring stops right away rather than waiting for the reject result.
        AVChatSoundPlayer.instance().stop();
    }

    //取消拨打电话
    @Override
    public void cancelCall() {
        // The caller hangs up before the call connects; it is reported as "caller_hangup" before
        // the cancel request.
        cdrSession("caller_hangup");
        nertcVideoCall.cancel(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                AVChatSoundPlayer.instance().stop();
                finish();
            }

            @Override
            public void onFailed(int code) {
                // For failure code 10410 the screen stays open and the tone keeps playing; any
                // other failure finishes.
                if (code == 10410) {
                    return;
                }
                AVChatSoundPlayer.instance().stop();
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                AVChatSoundPlayer.instance().stop();
                finish();
            }
        });
    }

    @Override
    public void attention(String accountId) {
        presenter.focus(accountId);
    }

    @Override
    public void facePopCall(CopyText callPop) {
        this.callPop = callPop;
    }

    @Override
    public void getDice() {
        presenter.getCallDice();
    }

    @Override
    public void sendTipToMan() {
        // Tells the peer about the missing face, with the channel id and the elapsed tick count.
        presenter.faceTipMan(callConfig.otherUserInfo.getAccountId(), String.valueOf(nertcVideoCall.getCid()), String.valueOf(callConfig.callTime));
    }

    @Override
    public void showTipForNoFace() {
        // Nothing is shown until the presenter has delivered the tip copy.
        if (callPop != null) {
            PopCallDialog1.build(getMContext(), 0, false).setTitle(callPop.title)
                    .setContent(callPop.copywriting)
                    .setButton("知道了", null)
                    .show(flContent);
        }
    }

    @Override
    public void sendSessionAction(boolean broadState) {
        // The hangup result is ignored and the screen finishes at once; broadState is not used.
        nertcVideoCall.hangup(currentChannelId, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {
            }
        });

        finish();
    }

    @Override
    public void countTime() {
        // callTime counts ticks, one per countTime call, and is the duration sent in cdrSession.
        callConfig.callTime += 1;
        // The face check runs on tick 1 and every tenth tick below 60: ticks 1, 10, 20, 30, 40 and
        // 50.
        if(callConfig.callTime==1||(callConfig.callTime%10==0&&callConfig.callTime<60)){
            // It applies only while verifyFace is set, the user type is 2, and this user is not
            // the caller.
            if (verifyFace && callConfig.mUserInfo.getUserType() == 2 && !callConfig.callId.equals(callConfig.mUserInfo.getAccountId())) {
                if(controllerView.isOpenVideo()){
                    isNeedFaceVerify = true;
                }else{
                    // A negative outTimes turns the counting off. From 0, checks with the camera
                    // off step it to 1, 2, 3 (the no-face tip shows), then 4, 5, 6 (the peer is
                    // told).
                    int outTimes = presenter.outTimes;
                    if(outTimes>=0){
                        presenter.outTimes=outTimes+1;
                        if(presenter.outTimes==3){
                            showTipForNoFace();
                        }
                        if(presenter.outTimes==6){
                            sendTipToMan();
                        }
                    }
                }
            }
        }
        // The countdown banner and the snapshot run on every tick, whatever the face check did.
        dealCountDownTips();
        if (presenter != null) {
            presenter.takeSnapShot();
        }
    }

    //结束通话
    @Override
    public void closeActivity() {
        // Ending is routed through the presenter's report with the broad flag set; this method
        // does not call finish itself.
        cdrSession("success", true);
    }

    /**
     * 开启美颜
     */
    public void open_beauty() {
        // Attaches the beauty engine to this activity before the frame callback starts using its
        // renderer.
        mhDataManager.attach(this);//注册监听回调
        // 设置视频帧回调，必须设置
        NERtcEx.getInstance().setVideoCallback(new NERtcVideoCallback() {
            @Override
            public boolean onVideoCallback(NERtcVideoFrame captureFrame) {

                // Each captured frame's texture is replaced by the renderer's output at the same
                // size and rotation.
                captureFrame.textureId = BeautyEngine.getInstance().getRenderer().render16( captureFrame.textureId, captureFrame.width,  captureFrame.height, captureFrame.rotation);

                // The format is updated to match the rendered texture.
                captureFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB;

                // Returning true hands the changed frame back to the engine.
                return true;
            }
        }, false);
    }

    // ------------------- view implement ------------------- //



    @Override
    public void callOutSuccess(String channelId) {
        // On the caller side the channel id only becomes known here, and hangup uses
        // currentChannelId.
        callConfig.channelId = channelId;
        currentChannelId = channelId;
    }

    @Override
    public void callOutFaceSuccess() {
        closeActivity();
    }

    @Override
    public void sessionVerifySuccess(JoinInfo joinInfo) {

    }

    @Override
    public void finishOnCallFailed() {
        ToastUtil.show("拨打失败");
        finish();
    }

    @Override
    public AvCallConfig getCallConfig() {
        return callConfig;
    }

    @Override
    public NERTCVideoCall getVideoCall() {
        return nertcVideoCall;
    }

    @Override
    public void getOtherUserSuccess(UserInfo2 userInfo) {

        // Both paths need the peer profile stored first, because initPreView checks it.
        callConfig.otherUserInfo = userInfo;
        // Incoming: a session request is made, and getSessionSuccess builds the preview. Outgoing:
        // the call is placed and the preview is built right away from the intent's join info.
        if (callConfig.isIncomingCall == true)
            presenter.session(callConfig.callId, callConfig.calledId, callConfig.channelId, callConfig.getStreamType());
        else {
            presenter.callOut(callConfig.otherUserInfo.getAccountId(), callConfig.mUserInfo.getAccountId(), callConfig.callType);
            initPreView();
        }
    }

    @Override
    public void getOtherUserFailed(String error) {
        showTipsAndFinish(error);
    }

    @Override
    public void getSessionSuccess(JoinInfo joinInfo) {
        // Incoming side only; the join info arrives here and the preview can be built.
        callConfig.joinInfo = joinInfo;
        initPreView();
    }

    @Override
    public void getSessionFailed(String error) {
        showTipsAndFinish(error);
    }

    @Override
    public void focusSuccess() {
        controllerView.focusSuccess();
    }

    @Override
    public void getDiceSuccess(String dice) {
        controllerView.sendDice(dice);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int msg) {

    }

    private void showTipsAndFinish(String tips) {
        ToastUtil.show(tips);
        finish();
    }


    // ------------------- view implement end ------------------- //


    // ------------------- net event process ------------------- //

    public void onNewNotification(BaseCustomMsg customMsg) {
        // Messages are checked in order, and the countdown, endcall and call_count_down kinds
        // return early. A FaceCheckMsg and any other kind are then forwarded to the controller
        // view.
        if (customMsg == null) {
            return;
        }
        // The countdown dialog only appears for the current channel; choosing result 1 in it
        // closes the call.
        if (customMsg instanceof AvCountDownMsg) {
            AvCountDownMsg countDownMsg = ((AvCountDownMsg) customMsg);
            if (nertcVideoCall.getCid() == countDownMsg.channelid) {
                ButtonInfo button = countDownMsg.button;
                AvCountDownDialog.show(this, countDownMsg.content, countDownMsg.time, button, (result, data) -> {
                    if (result == 1) {
                        closeActivity();
                    }
                });
            }
            return;
        }

        if ("endcall".equals(customMsg.cmd)) {
            EndcallMsg endcallMsg = (EndcallMsg) customMsg;
            // Code 501 ends the call with the gold-not-enough message; other codes only show their
            // text, if any.
            if (endcallMsg.code == 501) {
                MessageSender.getInstance().send(AppContext.getContext().getString(R.string.gold_not_enough), null, "call");
                closeActivity();
            } else if (!TextUtils.isEmpty(endcallMsg.msg)) {
                ToastUtil.show(endcallMsg.msg);
            }
            return;
        }

        // A "call_count_down" message for another channel is dropped.
        if ("call_count_down".equals(customMsg.cmd)) {
            EndCallTipsMsg tipsMsg = (EndCallTipsMsg) customMsg;
            if (nertcVideoCall.getCid() == tipsMsg.channelid) {
                showCountDownTips(tipsMsg);
            }
            return;
        }

//        人脸检测通知
        if(customMsg instanceof FaceCheckMsg){
            // The title starts at 5 seconds; the close-video button reports through callFaceOut,
            // while cancel only closes the dialog.
            callNoFaceDialog = PopCallDialog1.build(getMContext(),0,false)
                    .setTitle("温馨提示 ("+5+"s)")
                    .setContent(((FaceCheckMsg) customMsg).msg)
                    .setButton("关闭视频", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.callFaceOut(callConfig.mUserInfo.getAccountId(),callConfig.otherUserInfo.getAccountId(),String.valueOf(nertcVideoCall.getCid()),String.valueOf(callConfig.callTime));
                        }
                    }, "取消", null);
            // The message's what value carries the seconds left; it starts at 5 and noFaceHandler
            // counts it down.
            noFaceHandler.sendEmptyMessageDelayed(5,1000);
            callNoFaceDialog.show(flContent);
        }

        // Nothing is forwarded before the call connects or once the teardown has begun.
        if (controllerView != null && !isDestroy) {
            controllerView.onNewNotification(customMsg);
        }
    }

    /**
     * Arms the banner: times 0 ends the call at once; otherwise it shows the count, and
     * dealCountDownTips takes over on each tick with three charge-tip ticks to follow.
     */
    private void showCountDownTips(EndCallTipsMsg tipsMsg) {
        callTipsMsg = tipsMsg;
        chargeTipsTime = 3;
        if (callTipsMsg.times == 0) {
            MessageSender.getInstance().send(AppContext.getContext().getString(R.string.gold_not_enough), null, "call");
            closeActivity();
            return;
        }
        tvCountdown.setText(String.valueOf(callTipsMsg.times));
        tvCountdownTips.setText(String.valueOf(tipsMsg.tips));
        rl_countdown_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Countdown for the face-check dialog: each message holds the seconds left, which is
     * decremented, written into the title and posted again one second later.
     */
    @SuppressLint("HandlerLeak")
    public Handler noFaceHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if(what>0){
                what = what -1;
                if(callNoFaceDialog!=null){
                    callNoFaceDialog.setTitle("温馨提示 ("+what + "s)");
                }
                noFaceHandler.sendEmptyMessageDelayed(what,1000);
            }
            // When the count reaches zero the dialog is dismissed.
            if(what==0){
                callNoFaceDialog.dismiss();
            }
        }
    };

    // ------------------- net event process end ------------------- //

    public Handler handler = new Handler();

    /**
     * Obtained in init from the shared instance; every channel action and every cdrSession call
     * reads its channel id through getCid.
     */
    public NERTCVideoCall nertcVideoCall;

    // ------------------- start call ------------------- //

    public static void startCallOther(Context context, JoinInfo joinInfo, String account, int callType) {
        // Builds the extras that init and parseOutgoingIntent read for a caller: the join info,
        // the peer's account, the call type, and both flags set to false.
        Intent intent = new Intent(context, NertcCallActivity.class);
        intent.putExtra("KEY_JOIN_INFO", joinInfo);
        intent.putExtra("invent_call_received", false);
        intent.putExtra("KEY_ACCOUNT", account);
        intent.putExtra("KEY_IN_CALLING", false);
        intent.putExtra("KEY_CALL_TYPE", callType);
        context.startActivity(intent);
    }

    /**
     * 将通话时长，接听状态，结束原因报送原单位
     * @param state
     */
    public void cdrSession(String state){
        // Reports the state with this user's own account; the call duration sent is the tick count
        // from countTime.
        presenter.cdrSession(callConfig.calledId,callConfig.callId,String.valueOf(nertcVideoCall.getCid()),state,callConfig.getCdrType(),callConfig.mUserInfo.getAccountId(),String.valueOf(callConfig.callTime));

    }

    /**
     * Same report as above, but for the given account, which the peer events pass as the peer's
     * id.
     */
    public void cdrSession(String state,String account){
        presenter.cdrSession(callConfig.calledId,callConfig.callId,String.valueOf(nertcVideoCall.getCid()),state,callConfig.getCdrType(),account,String.valueOf(callConfig.callTime));
    }


    /**
     * Same report with this user's account plus the broad flag, used by closeActivity.
     */
    public void cdrSession(String state,boolean broad){
        presenter.cdrSession(callConfig.calledId,callConfig.callId,String.valueOf(nertcVideoCall.getCid()),state,callConfig.getCdrType(),callConfig.mUserInfo.getAccountId(),String.valueOf(callConfig.callTime),broad);
    }

}
