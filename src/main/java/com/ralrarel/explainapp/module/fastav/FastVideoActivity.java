/*
 * Runs a one-to-one matched video call screen over two transport paths, chosen by callVersion.
 * With "2.0" the path is NERtc: startRtc initializes the engine and asks the presenter for auth,
 * onRtcToken joins the channel, and rtcCallback swaps in the control and NERtc views. Any other
 * value uses the presenter's connect with a camera capturer, filters raw frames through
 * onVideoFrameFilter, and handles joins in onUserJoined(String). init uses the intent to choose
 * between answering a known invite and showing a preview that waits for a match. Most exits go
 * through closeActivity, which releases resources once (guarded by finishing) and then finishes.
 */
package com.ralrarel.explainapp.module.fastav;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.modellib.data.model.FastTextBean;
import com.ralrarel.modellib.data.model.JoinInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.meihu.beauty.views.MeiHuBeautyControl;
import com.meihu.beautylibrary.manager.MHBeautyManager;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.AvEndCallActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FastNertcMatchMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.publicutils.baselibs.base.BaseActivity;

import app.main.ui.call.cache.SessionCache;
import app.chat.view.FastCallView;
import app.live.presenter.FastAvNimPresenter2;
import app.guard.model.AppConfig2;
import app.guard.model.InitConfigConfigPron;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UserInfo2;
import app.util.UserSession;
import app.api.ApiRequests;
import app.beauty.engine.BeautyEngine;
import app.base.common.util.ToastUtil;
import app.common.core.util.PermissionUtil;
import app.common.lib.util.StatusBarUtil;
import app.common.lib.util.image.ImageLoader2;

import ext.image.glide.transform.CircleImageTransform;

public class FastVideoActivity extends BaseActivity implements BaseFastView.Callback2, FastCallView, FastVideoControlView.ControlCallback {
    /**
     * Selects the transport path. "2.0" means NERtc; any other value, including null from a
     * missing intent extra, takes the presenter connect path. startRtc overwrites it with "2.0".
     */
    public String callVersion = "1.0";
    /**
     * Set in onPause when either render view exists, so onResume only resumes views that were
     * paused. Nothing resets it to false.
     */
    public boolean resumeNeeded;
    public FastNertcView nertcView;
    /**
     * Counts onTick calls. finish copies it into callConfig.callTime for the end-call screen, and
     * onTick uses it to time duration reports.
     */
    public int callDuration;
    /**
     * Tracks whether the beauty console is visible; the master switch listener in init flips it.
     */
    public boolean consoleShown;
    /**
     * 第一个缓存预览界面的布局
     */
    public PreFastVideoView preView;
    public FastAvNimPresenter2 avPresenter;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.console_mh)
    public MeiHuBeautyControl consoleMh;
    @BindView(R.id.master_switch_mh)
    public ImageView masterSwitchMh;
    /**
     * 通话界面的布局
     */
    public FastVideoControlView controlView;
    /**
     * The peer from an accepted invite. When a joining account equals its userId, this side is the
     * called party, and callId/calledId are filled the other way round.
     */
    public MsgUserInfo callerInfo;
    /**
     * Set once an invite has been taken up, from the intent or from showVideoInvite. While true,
     * onNewNotification stops forwarding valid invites, and outgoing startCall skips dialing.
     * setCallState clears it.
     */
    public boolean invited;
    /**
     * Set by showCallResult and cleared by showDialog. onRequestHangup uses it to choose between
     * acceptCall and startCall.
     */
    public boolean autoStart;
    public String roomId;
    public String targetId;
    /**
     * Passed to endCall by releaseResources. Replaced by the intent extra, showCallResult and
     * onUserAvatarClick; showDialog resets it to "1".
     */
    public String acceptedState = "1";
    /**
     * True unless init answers an invite; startCall recomputes it as user type == 1. It selects
     * the ring tones and which avatar showDetail uses as the large cover.
     */
    public boolean outgoing = true;
    /**
     * Set when the peer joins on either path; finish shows the end-call screen only when it is
     * true.
     */
    public boolean callConnected = false;
    public NERTCVideoCall videoCall;
    public AvCallConfig callConfig;
    public NimNotification nimNotification;
    /**
     * Used only by the presenter connect path and switchCamera; the NERtc path captures through
     * the engine.
     */
    public AVChatCameraCapturer cameraCapturer;
    public boolean effectInited = false;
    /**
     * Built lazily by onVideoFrameFilter on the first frame and torn down on the main looper by
     * releaseResources.
     */
    public VideoEffect videoEffect;
    public Handler mainHandler;
    /**
     * Once true, releaseResources returns at once, onNewNotification ignores everything, and the
     * frame filter no longer creates a new effect.
     */
    public boolean finishing = false;
    /**
     * Number of filtered frames still to drop after a frame size change. It is written and read
     * under the activity lock.
     */
    public int skipFrames = 0;
    /**
     * The last frame size seen by the filter. A mismatch on the next frame triggers
     * notifyCapturerConfigChange.
     */
    public int frameWidth;
    public int frameHeight;
    public MHBeautyManager beautyManager;
    public BeautyEngine beautyEngine;
    /**
     * Saved by showMessageInfo and handed to the control view whenever either path shows it.
     */
    public StartInfo startInfo;

    @BindView(R.id.video_render)
    public FastVideoView video_render;
    @BindView(R.id.video_content_ll)
    public LinearLayout video_content_ll;

    /**
     * Intent extra keys read by init when the screen opens for an accepted invite.
     */
    public interface IntentKeys {
        String OTHER_ACCEPTED = "other_accepted";
        String ACCEPTED_STATE = "accepted_state";
        String ROOM_ID = "room_id";
        String CALLER = "caller";
        String CALL_VERSION = "CALL_VERSION";
    }

    /**
     * Ignored once finishing. An invite with an empty channel is dropped. An invite for the
     * current room that is not of type "video_supei_valid" means the peer ended, so the screen
     * closes and returns before controlView sees it. A valid invite goes to the presenter only
     * while not yet invited. A match message with audio edition "2.0" moves the current room over
     * to NERtc.
     */
    @Override
    public void onNewNotification(BaseCustomMsg notification) {
        if (!this.finishing && !this.isFinishing()) {
            if ("video_joinroom_invite".equals(notification.cmd)) {
                FastVideoInviteMsg msg = (FastVideoInviteMsg) notification;
                if (TextUtils.isEmpty(msg.channelid)) {
                    return;
                }

                if (!"video_supei_valid".equals(msg.type)) {
                    if (msg.channelid.equals(this.roomId)) {
                        ToastUtil.show("对方已挂断，code: -1");
                        this.closeActivity();
                        return;
                    }
                } else if (!this.invited) {
                    this.avPresenter.requestVideoInvite(msg, "1");
                }
            }

            if ("supei_audio_edition".equals(notification.cmd)) {
                FastNertcMatchMsg msg = (FastNertcMatchMsg) notification;
                if ("2.0".equals(msg.audio_edition)) {
                    this.avPresenter.resetMatch();
                    // Only a known room is left and restarted on NERtc; with no roomId the match
                    // is reset and nothing else happens.
                    if (this.roomId != null) {
                        this.avPresenter.leaveRoom(this.roomId);
                        this.startRtc();
                    }
                }
            }

            if (this.controlView != null) {
                this.controlView.onNewNotification(notification);
            }

        }
    }

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        dismissKeyguard();
        // Starts NERtc only if callVersion already equals "2.0" when this runs. The default "1.0"
        // skips it.
        if ("2.0".equals(callVersion)) {
            startRtc();
        }
    }

    /**
     * 获取布局文件
     */

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.applyStatusBar(this);
        return R.layout.activity_fast_video;
    }

    /**
     * 初始化Presenter
     */

    @Override
    public void init() {
        beautyManager = new MHBeautyManager(this);
        beautyEngine = BeautyEngine.getInstance().init(getApplicationContext());
        // This screen marks the session cache as not in call while it runs; onDestroy sets it back
        // to true.
        SessionCache.getInstance().setInCall(false);
        AVChatProfile.getInstance().setAVChatting(true);
        nimNotification = new NimNotification(this); //先初始化通知组件
        callConfig = new AvCallConfig();
        videoCall = NERTCVideoCall.sharedInstance(); //1V1组件初始化（暂不用）
        callConfig.mUserInfo = ApiRequests.getCurrentAccount();
        avPresenter = new FastAvNimPresenter2(this);  //初始化逻辑处理 Presenter
        cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true); //视频采集
        // True means the peer's invite was already accepted elsewhere, so the screen connects at
        // once instead of showing the preview.
        boolean othersAccepted = getIntent().getBooleanExtra(IntentKeys.OTHER_ACCEPTED, false);
        roomId = getIntent().getStringExtra(IntentKeys.ROOM_ID);
        acceptedState = getIntent().getStringExtra(IntentKeys.ACCEPTED_STATE);
        // A missing extra falls back to "1", the field's default, so endCall is not handed null
        // from here.
        if (acceptedState == null) {
            acceptedState = "1";
        }
        if (othersAccepted) {
            FastVideoInviteMsg res = (FastVideoInviteMsg) getIntent().getSerializableExtra(IntentKeys.CALLER); //获取对方的信息
            // A missing invite, or a channel the cache marks invalid, shows a toast and returns.
            // That also skips the beauty master switch listener below.
            if (res == null || SessionCache.getInstance().isInvalid(res.channelid)) {
                ToastUtil.show("当前通话已失效");
                return;
            }
            outgoing = false;
            invited = true;
            callerInfo = res.caller;
            // A missing extra leaves callVersion null, which the check below treats as the
            // presenter connect path.
            callVersion = getIntent().getStringExtra(IntentKeys.CALL_VERSION);
            // 根据不同版本NERTC做处理
            try {
                // A channel id that is not numeric is printed and leaves chatId as it was.
                callConfig.chatId = Long.parseLong(res.channelid); //获取频道Id
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.callerInfo != null) {
                ImageLoader2.load(this.callerInfo.avatar, iv_cover, new CircleImageTransform()); //设置封面
                iv_cover.setVisibility(View.VISIBLE);
            }

            // On the NERtc path the presenter is marked accepted before startRtc. The older path
            // connects to the roomId from the intent.
            if ("2.0".equals(callVersion)) {
                avPresenter.setAccepted(true);
                startRtc(); //设置callVersion和init rtc
            } else {
                // 启动视频传输
                avPresenter.connect(roomId, cameraCapturer, true);
                avPresenter.setConnected(true);
            }
        } else {
            // 创建第一个界面(PreFastVideoView)
            preView = new PreFastVideoView(this);
            preView.setCallBack(this);

            fl_content.removeAllViews();
            fl_content.addView(preView);
            // A type 1 user starts waiting through the presenter; any other type binds its state
            // into the preview.
            if (callConfig.mUserInfo.getType() == 1) {
                avPresenter.startWaiting();
            } else {
                preView.bindUserState(true, callConfig.mUserInfo);
            }
        }
        // Toggles the beauty console between GONE and VISIBLE on each tap of the master switch.
        masterSwitchMh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consoleShown) {
                    consoleShown = false;
                    consoleMh.setVisibility(View.GONE);
                } else {
                    consoleShown = true;
                    consoleMh.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * The end-call button closes the call; a tap on the root only hides the control view's
     * keyboard.
     */
    @OnClick({R.id.v_root, R.id.btn_endcall})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_endcall:
                closeActivity();
                break;
            case R.id.v_root:
                if (controlView != null) {
                    controlView.hideInputMethod();
                }
                break;
            default:
                break;
        }
    }


    /**
     * These window flags let the call appear over the lock screen, wake the display and keep it
     * on.
     */
    private void dismissKeyguard() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Paired with onStop/onResume: the calling notification shows while the screen is in the
     * background, unless it is finishing.
     */
    private void activeCallingNotifier() {
        if (nimNotification != null && !finishing) {
            nimNotification.activeCallingNotification(true, null);
        }
    }

    private void cancelCallingNotifier() {
        if (nimNotification != null) {
            nimNotification.activeCallingNotification(false, null);
        }
    }

    /**
     * When a call connected, the end-call screen opens with the tick count. On the NERtc path the
     * channel is left, the engine released and the video token service re-initialized. Exceptions
     * are printed so super.finish still runs.
     */
    @Override
    public void finish() {
        try {
            if (callConnected) {
                callConfig.callTime = callDuration;
                AvEndCallActivity.start(this, callConfig);
            }

            if ("2.0".equals(callVersion)) {
                NERtcEx.getInstance().leaveChannel();
                NERtcEx.getInstance().release();
                NimManager.initVideoTokenService(getMContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * releaseResources runs its body only the first time, so repeated closes end the call once but
     * still call finish each time.
     */
    @Override
    public void closeActivity() {
        releaseResources(acceptedState);
        finish();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onDestroy() {
        // Runs the same release as closeActivity; it does nothing if closeActivity already ran,
        // and covers destruction that did not go through it.
        releaseResources(acceptedState);
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatSoundPlayer.instance().stop();
        SessionCache.getInstance().setInCall(true);
        if (avPresenter != null) {
            this.avPresenter.setConnected(false);
            avPresenter.detachView();
        }
        if (video_render != null) {
            video_render.destroy();
        }
        if (controlView != null) {
            controlView.destroy();
        }
        // Clears the beauty frame callback that open_beauty installed before the beauty engine is
        // released.
        NERtcEx.getInstance().setVideoCallback(null, false);
        BeautyEngine.getInstance().release();
        if (beautyEngine != null) {
            beautyEngine.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDisconnectServer(int code) {
        ToastUtil.show("通话已结束");
        closeActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both views may exist at once, so each is paused and flags resumeNeeded on its own.
        if (this.video_render != null) {
            this.video_render.pause();
            this.resumeNeeded = true;
        }
        if (nertcView != null) {
            nertcView.pause();
            resumeNeeded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page as current while visible; onStop sets it back to "none".
        UserSession.getInstance().setCurrentPage("av_team", null);
        cancelCallingNotifier();
        if (this.controlView != null) {
            this.controlView.onActivityResume();
        }
        if (this.video_render != null && this.resumeNeeded) {
            this.video_render.resume();
        }
        if (nertcView != null && resumeNeeded) {
            nertcView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        UserSession.getInstance().setCurrentPage("none", null);
        activeCallingNotifier();
    }

    @Override
    public void onTakeSnapshotResult(String uid, boolean success, String filePath) {
        // Uploads only when a file was written. It relies on initConfig having been set by
        // showItem.
        if (!TextUtils.isEmpty(filePath)) {
            this.avPresenter.uploadSnapshot(this.initConfig.getUid(), filePath, this.roomId);
        }
    }

    /**
     * outgoing is recomputed from the user type. An outgoing user plays the waiting tone and dials
     * unless already invited. Otherwise it dials and then replays any pending valid invite from
     * the session cache. Either branch marks the presenter connected. Reached from onRequestHangup
     * after permission is granted.
     */
    public void startCall() {
        outgoing = callConfig.mUserInfo.getType() == 1;
        if (outgoing) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
            if (!invited) {
                avPresenter.dial(roomId, targetId);
            }
        } else {
            avPresenter.dial(roomId, targetId);
            FastVideoInviteMsg request = SessionCache.getInstance().getPendingInvite();
            if (request != null && "video_supei_valid".equals(request.type)) {
                avPresenter.requestVideoInvite(request, "1");
            }
        }
        avPresenter.setConnected(true);
    }

    @Override
    public void onUserAvatarClick(String type) {
        // The chosen type becomes the state later passed to endCall.
        acceptedState = type;
    }

    @Override
    public void onTick() {
        this.callDuration += 1;
        if (this.initConfig != null) {
            // Reports on every interval-th tick. With interval 30, reports go out at ticks 30, 60
            // and 90. The channel id is 0 unless NERtc has joined. Nothing is reported until
            // showItem has stored initConfig.
            int interval = this.initConfig.getReportInterval();
            if (this.callDuration % interval == 0) {
                avPresenter.reportDuration(this.initConfig.getUid(), String.valueOf(this.channelId));
            }
        }
    }

    @Override
    public void showItem(AppConfig2 res) {
        if (res != null) {
            // Stores the config consumed by onTick and onTakeSnapshotResult and flips the
            // readiness flags.
            initConfig = res.getConfig().getPron();
            this.appConfigReady = true;
            this.configPending = false;
        }
    }

    @Override
    public void onCallIncoming(AVChatData incomingCallInfo) {
        if (incomingCallInfo != null) {
            callConfig.chatId = incomingCallInfo.getChatId();
        }
        // A chat id that is still 0 after the update means there is no room, so the screen closes.
        if (this.callConfig.chatId == 0L) {
            ToastUtil.show("对方已挂断,房间Id不存在");
            this.closeActivity();
        }
    }

    @Override
    public void setCallState(int code) {
        invited = false;
        // Code 404 means the peer hung up and 9 asks for an app restart; every code clears invited
        // and closes the screen.
        if (code == 404) {
            ToastUtil.show("对方已挂断 code=" + code);
        } else if (code == 9) {
            ToastUtil.show("通话异常，请重启应用 code=" + code);
        } else {
            ToastUtil.show("通话异常 code=" + code);
        }
        closeActivity();
    }

    @Override
    public void showMessageInfo(StartInfo res) {
        startInfo = res;
        // Only while the preview is showing: play the waiting tone and disable its start button.
        if (preView != null) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
            preView.setStartButton(false);
        }
    }

    @Override
    public void showDetail(UserInfo2 userInfo) {
        callConfig.otherUserInfo = userInfo;
        String coverIcon;
        // An outgoing call with known peer info shows the peer's avatar. Otherwise it shows the
        // user's own avatar, or "" when that is missing.
        if (outgoing && userInfo != null) {
            coverIcon = userInfo.getAvatar();
        } else {
            coverIcon = this.callConfig.mUserInfo != null ? this.callConfig.mUserInfo.getAvatar() : "";
        }
        if (this.video_render != null) {
            video_render.setLargeCover(coverIcon);
        }
        if (nertcView != null) {
            nertcView.setLargeCover(coverIcon);
        }
        if (userInfo != null) {
            controlView.showUserInfo(userInfo, callConfig.calledId);
        }
    }

    @Override
    public void showCallResult(SessionStartInfo res, boolean isAutoStart) {
        // A null result is ignored. Otherwise the room and state are adopted, and auto-start goes
        // straight into onRequestHangup with the current targetId, which then reaches startCall
        // after permission.
        if (res == null) {
            return;
        }
        roomId = res.roomId;
        acceptedState = res.state;
        autoStart = isAutoStart;
        if (isAutoStart) {
            //自动开始
            onRequestHangup(targetId);
        }
    }

    @Override
    public void showVideoInvite(FastVideoInviteMsg res, String sid) {
        // Any room already joined is left before the invite's room_name becomes roomId.
        if (!TextUtils.isEmpty(roomId)) {
            avPresenter.leaveRoom(roomId);
        }
        invited = true;
        callerInfo = res.caller;
        roomId = res.room_name;
        try {
            callConfig.chatId = Long.parseLong(res.channelid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        // Waits 1000 ms after the connected tone before connecting. sid "2.0" resets the match and
        // uses NERtc; anything else uses the presenter connect.
        fl_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("2.0".equals(sid)) {
                    avPresenter.resetMatch();
                    startRtc();
                } else {
                    avPresenter.connect(roomId, cameraCapturer, true);
                }
            }
        }, 1000);
    }

    @Override
    public synchronized void notifyCapturerConfigChange() {
        // Makes the filter drop the next two frames after a size change; synchronized so the write
        // is seen by the filter thread.
        skipFrames = 2;
    }

    /**
     * Returning true passes the frame on and false drops it. The whole method holds the activity
     * lock, which the teardown posted by releaseResources also takes, so the effect is not freed
     * mid-frame.
     */
    @Override
    public synchronized boolean onVideoFrameFilter(AVChatVideoFrame videoFrame, boolean maybeDualInput) {
        if (videoFrame == null) {
            return true;
        }
        // API 18 and lower pass frames through unfiltered.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return true;
        }
        try {
            // The effect is created on the first frame, not while finishing. Creating mainHandler
            // here is what later tells releaseResources that teardown is needed.
            if (videoEffect == null && !finishing) {
                mainHandler = new Handler(getMainLooper());
                videoEffect = VideoEffectFactory.getVCloudEffect();
                videoEffect.init(this, true, false);
                videoEffect.setBeautyLevel(1);
                videoEffect.setFilterLevel(0.1f);
            }

            if (frameWidth != videoFrame.width || frameHeight != videoFrame.height) {
                frameWidth = videoFrame.width;
                frameHeight = videoFrame.height;
                notifyCapturerConfigChange();
            }
            if (videoEffect == null) {
                return true;
            }

            VideoEffect.DataFormat dataFormat;
            // Format 1 is read as YUV420 and any other value as NV21; the output frame is set to
            // format 1 below.
            if (videoFrame.format == 1) {
                dataFormat = VideoEffect.DataFormat.YUV420;
            } else {
                dataFormat = VideoEffect.DataFormat.NV21;
            }

            byte[] texData = videoEffect.filterBufferToRGBA(dataFormat, videoFrame.data, videoFrame.width, videoFrame.height);
            // The first converted frame only selects the nature filter and passes through
            // unchanged.
            if (!effectInited) {
                effectInited = true;
                videoEffect.setFilterType(VideoEffect.FilterType.nature);
                return true;
            }
            VideoEffect.YUVData[] yuvData = videoEffect.TOYUV420(texData, VideoEffect.DataFormat.RGBA, videoFrame.width,
                    videoFrame.height, videoFrame.rotation, 90, videoFrame.width, videoFrame.height, maybeDualInput, true);
            synchronized (this) {
                // Post-decrement: with skipFrames at 2, the next two frames see 2 and 1 and are
                // dropped, and the third sees 0 and goes through. The counter then keeps going
                // negative, which still fails the test.
                if (skipFrames-- > 0) {
                    return false;
                }
            }
            // The converted data overwrites the frame in place. Rotation is reset to 0 because the
            // conversion was given the frame's rotation.
            System.arraycopy(yuvData[0].data, 0, videoFrame.data, 0, yuvData[0].data.length);
            videoFrame.width = yuvData[0].width;
            videoFrame.height = yuvData[0].height;
            videoFrame.dataLen = yuvData[0].data.length;
            videoFrame.rotation = 0;
// 镜像数据
            if (maybeDualInput) {
                System.arraycopy(yuvData[1].data, 0, videoFrame.dataMirror, 0, yuvData[1].data.length);
            }
            videoFrame.dualInput = maybeDualInput;
            videoFrame.format = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void showFastText(FastTextBean res) {
        // Preview text is bound only while the preview exists.
        if (preView != null) {
            preView.bindData(callConfig.mUserInfo, res);
        }
    }

    @Override
    public void showJoinInfo(JoinInfo res) {
        // NERtc path only. The incoming side verifies the session with the joined channel id, and
        // both sides then take it as chatId. channelId stays 0 until onJoinChannel.
        if (avPresenter != null && "2.0".equals(callVersion)) {
            if (!this.outgoing) {
                avPresenter.sessionVerify(null, null, roomId, "VIDEO", String.valueOf(channelId));
            }
            callConfig.chatId = channelId;
        }
    }

    @Override
    public void onTipMsg(String tip) {
        ToastUtil.show(tip);
    }

    @Override
    public void onUserJoined(String account) {
        // Empty accounts and the user's own join are ignored, so only the peer connects the call.
        if (TextUtils.isEmpty(account) || callConfig == null || callConfig.mUserInfo == null) {
            return;
        }
        if (account.equals(callConfig.mUserInfo.getUserId())) {
            return;
        }
        if (outgoing) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        }
        this.callConnected = true;
        // Start time is in epoch seconds.
        callConfig.startTime = System.currentTimeMillis() / 1000;
        if (controlView == null) {
            controlView = new FastVideoControlView(FastVideoActivity.this);
        }
        controlView.setControlCallBack(this);
        controlView.setCallBack(this);
        controlView.setStartInfo(startInfo);
        // Replaces the preview with the control view and hides the caller cover.
        fl_content.removeAllViews();
        fl_content.addView(controlView);
        avPresenter.onConnected();
        iv_cover.setVisibility(View.GONE);
        // If the caller from the invite joined, this side is called: calledId is the user, callId
        // is the caller, and a session is opened. Otherwise the joiner is the called party and the
        // user is the caller.
        if (callerInfo != null && account.equals(callerInfo.userId)) {
            callConfig.calledId = callConfig.mUserInfo.getUserId();
            callConfig.callId = callerInfo.userId;
            avPresenter.subscribeCall(callConfig.callId);
            avPresenter.session(callConfig.callId, callConfig.calledId, roomId, "VIDEO");
        } else {
            callConfig.calledId = account;
            callConfig.callId = callConfig.mUserInfo.getUserId();
            avPresenter.subscribeCall(callConfig.calledId);
        }
        nimNotification.init(callConfig.calledId);
        video_render.startRender(callConfig.callId, callConfig.calledId, outgoing);
        NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId, roomId, "VIDEO");
    }


    @Override
    public void onUserLeave(String account, int event) {
        // Any peer leave on the presenter path ends the call.
        ToastUtil.show("对方已挂断");
        closeActivity();
    }

    @Override
    public void showDialog() {
        // Resets to the non-auto-start state with default state "1" and re-enables the preview's
        // start button.
        autoStart = false;
        acceptedState = "1";
        if (preView != null) {
            preView.setStartButton(true);
        }
    }

    @Override
    public void connectRoom() {
        // Presenter connect path with the current room and camera capturer.
        avPresenter.connect(roomId, cameraCapturer, true);
    }

    @Override
    public void hideDialog() {
        if (preView != null) {
            preView.setStartButton(true);
        }
    }

    @Override
    public void onFail() {
        // Closes first, then shows the failure toast.
        this.closeActivity();
        ToastUtil.show("音视频加入失败,错误码403!");
    }

    @Override
    public void onRtcToken(String token) {
        // No room to join means the token is useless, so the screen closes.
        if (roomId == null) {
            closeActivity();
            ToastUtil.show("音视频加入失败,错误码405!");
            return;
        }
        // The join waits for the permission grant and passes the user's id as a numeric uid. The
        // beauty callback is installed right away, without waiting.
        PermissionUtil.request((Activity) getMContext(), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                NERtcEx.getInstance().joinChannel(token, roomId, Long.parseLong(callConfig.mUserInfo.getUserId()));
            }
        });
        open_beauty();
    }

    @Override
    public void onRequestCall(String target) {
        // Cancel does nothing; OK closes the screen.
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                closeActivity();
            }
        };
        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确定退出吗？", true, listener);
        dialog.show();
    }

    @Override
    public void onRequestHangup(String targetId) {
        // Without auto-start the presenter accepts the call. With auto-start, startCall runs after
        // permissions are granted.
        this.targetId = targetId;
        if (!autoStart) {
            avPresenter.acceptCall(true, targetId);
            return;
        }
        PermissionUtil.request(this, this::startCall);
    }

    @Override
    public void onLocalVideoToggle(boolean open) {
        // Routed by version to the NERtc view or the older render view; true turns local video off
        // and false turns it on.
        if ("2.0".equals(this.callVersion)) {
            if (open) {
                nertcView.localVideoOff();
            } else {
                nertcView.localVideoOn();
            }
        } else {
            if (open) {
                video_render.localVideoOff();
            } else {
                video_render.localVideoOn();
            }
        }
    }

    @Override
    public void onNetworkChange(int value) {
        // 101 shows the timeout message and 417 the invalid channel message; every value closes
        // the screen.
        if (value == 101) {
            ToastUtil.show(R.string.avchat_timeout);
        } else if (value == 417) {
            ToastUtil.show(R.string.avchat_invalid_channel_id);
        } else {
            ToastUtil.show(R.string.avchat_net_error_then_quit);
        }
        closeActivity();
    }

    @Override
    public void switchCamera() {
        // Switches only the presenter path's capturer.
        cameraCapturer.switchCamera();
    }

    @Override
    public void peerVideoOn() {
        // Older path only; NERtc peer video state reaches nertcView through rtcCallback.
        video_render.peerVideoOn();
    }

    @Override
    public void hangUp() {
        closeActivity();
    }

    @Override
    public void peerVideoOff() {
        video_render.peerVideoOff();
    }

    private void releaseResources(String state) {
        if (finishing) {
            return;
        }
        if (avPresenter != null) {
            // Ends and leaves the room with the given state before finishing is set.
            avPresenter.endCall(roomId, state);
            avPresenter.leaveRoom(roomId);
        }
        // Set after the presenter calls and before effect teardown is posted, which also stops
        // onVideoFrameFilter from building a new effect.
        finishing = true;
        // mainHandler only exists if onVideoFrameFilter built the effect. Teardown is posted to
        // the main looper and takes the activity's lock, which the frame filter holds while it
        // uses the effect.
        if (mainHandler != null) {
            mainHandler.post(() -> {
                synchronized (FastVideoActivity.this) {
                    videoEffect.unInit();
                    effectInited = false;
                    videoEffect = null;
                }
            });
        }
    }

    // 美颜功能单点实现
    public void open_beauty() {
        // Initializes the beauty engine, then installs a NERtc frame callback. Each frame's
        // texture is rendered through the beauty renderer and replaced, marked as an RGB texture,
        // and reported as handled. Called from both onRtcToken and onJoinChannel.
        beautyEngine.init(this);
        NERtcEx.getInstance().setVideoCallback(
                new NERtcVideoCallback() {
                    @Override
                    public boolean onVideoCallback(NERtcVideoFrame frame) {
                        boolean isHandled = false;
                        int textureID = BeautyEngine.getInstance().getRenderer().render16(frame.textureId,
                                frame.width, frame.height, frame.rotation);
                        frame.textureId = textureID;
                        frame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                        isHandled = true;
                        return isHandled; //是否采图处理完毕
                    }
                }, false
        );
    }

    ///////////////////////////////// NERtc start ///////////////////////////////////

    public long channelId = 0;
    /**
     * Set by showItem once config arrives.
     */
    public boolean appConfigReady = false;
    public boolean configPending = true;
    /**
     * Null until showItem; onTick skips reporting while it is null.
     */
    public InitConfigConfigPron initConfig;

    private void startRtc() {
        // Plays the connected tone for outgoing calls. It reads the app key from manifest
        // meta-data, destroys the older video call, sets callVersion to "2.0", and initializes
        // NERtc with rtcCallback. sendAuth leads to onRtcToken, which joins, and the result comes
        // back in onJoinChannel. Any exception shows a toast and closes.
        if (this.outgoing) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        }
        try {
            ApplicationInfo info = getMContext().getPackageManager().
                    getApplicationInfo(getMContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            if (info != null) {
                NimManager.destroyVideoCall();
                callVersion = "2.0";
                NERtcEx.getInstance().init(getApplicationContext(), info.metaData.getString("com.netease.nim.appKey"), rtcCallback,
                        new NERtcOption());
                avPresenter.sendAuth(callConfig.mUserInfo.getUserId());
            }
        } catch (Exception e) {
            ToastUtil.show("SDK初始化失败");
            closeActivity();
        }
    }

    /**
     * Receives engine events once startRtc passes it to init. Peer joins, leaves and video state
     * all arrive here on the NERtc path.
     */
    public NERtcCallback rtcCallback = new NERtcCallback() {

        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            // A failed join calls finish directly; onDestroy still runs releaseResources.
            if (result != 0) {
                ToastUtil.show("房间加入失败,错误码" + result);
                finish();
            } else {
                //重置video view
                video_content_ll.removeAllViews();
                // With video_render nulled, onPause, onResume, onDestroy and showDetail skip it,
                // and the NERtc view added later to video_content_ll takes its place.
                video_render = null;

                NERtc core = NERtcEx.getInstance();
                core.enableLocalVideo(true);
                masterSwitchMh.setVisibility(View.VISIBLE);
                open_beauty();


                // Stored for showJoinInfo's verification and for onTick's duration reports.
                FastVideoActivity.this.channelId = channelId;
                if (controlView == null) {
                    controlView = new FastVideoControlView(getMContext());
                }
                controlView.setControlCallBack(FastVideoActivity.this);
                controlView.setCallBack(FastVideoActivity.this);
                controlView.setStartInfo(startInfo);
                fl_content.removeAllViews();
                fl_content.addView(controlView);
                avPresenter.onConnected();
                iv_cover.setVisibility(View.GONE);
                controlView.setCall_version("2.0".equals(callVersion) ? 2 : 1);
            }
        }

        @Override
        public void onLeaveChannel(int result) {

        }

        @Override
        public void onDisconnect(int result) {
            closeActivity();
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {

        }

        @Override
        public void onUserJoined(long uid) {
            String account = String.valueOf(uid);
            // Only the first peer join builds the view and fills callConfig; later joins are
            // ignored because nertcView is then set.
            if (nertcView == null) {
                nertcView = new FastNertcView(getMContext());
                video_content_ll.addView(nertcView);
                callConnected = true;
                callConfig.startTime = System.currentTimeMillis() / 1000;
                if (callerInfo != null && account.equals(callerInfo.userId)) {
                    callConfig.calledId = callConfig.mUserInfo.getUserId();
                    callConfig.callId = callerInfo.userId;
                    avPresenter.subscribeCall(callConfig.callId);
                    avPresenter.session(callConfig.callId, callConfig.calledId, roomId, "VIDEO");
                } else {
                    callConfig.calledId = account;
                    callConfig.callId = callConfig.mUserInfo.getUserId();
                    avPresenter.subscribeCall(callConfig.calledId);
                }
                nimNotification.init(callConfig.calledId);
                // Subscribes the peer's high-quality stream before surfaces are set up for the
                // caller/called pair.
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                nertcView.setupSurfaces(callConfig.callId, callConfig.calledId, outgoing);
                NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId, roomId, "VIDEO");
            }
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            // Any peer leave ends the call.
            closeActivity();
        }

        @Override
        public void onUserAudioStart(long uid) {
            // Remote audio is subscribed as soon as the peer starts sending it.
            NERtcEx.getInstance().subscribeRemoteAudioStream(uid, true);
        }

        @Override
        public void onUserAudioStop(long uid) {

        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // Relies on onUserJoined having created nertcView first.
            nertcView.peerVideoOn();
        }

        @Override
        public void onUserVideoStop(long uid) {
            nertcView.peerVideoOff();
        }

    };

    ///////////////////////////////// NERtc end ///////////////////////////////////

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onCallStateChange(int state) {

    }

    @Override
    public void onTipMsg(int id) {

    }
}
