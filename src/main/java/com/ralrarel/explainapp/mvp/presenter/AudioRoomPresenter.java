/*
 * Drives a voice live room screen by turning view actions into REST calls (LiveApi, ApiRequests,
 * SystemRepository, CallRequests), NIM team and message calls, and AVChat RTC room calls, then
 * reporting each outcome back to LiveChatView. An anchor goes through startLive, then
 * setupRtcParameters, the server start call, createRoom2, joinRoomWithUrl and finally joinAvRoom,
 * which sets the push URL before joining. A viewer goes through joinRoom, which joins the same RTC
 * room without a URL. observeChatEvents(true) must run before message, custom-notification and RTC
 * state callbacks, including speaker volume reports, reach the view. detachView unregisters those
 * callbacks and cancels the shared timer. Most REST calls are tied to addSubscribe, while three
 * fire-and-forget calls subscribe directly and ignore their results.
 */
package com.ralrarel.explainapp.mvp.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.data.model.live.LiveShareInfo;
import com.ralrarel.modellib.data.model.live.StartLiveResult;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;
import com.ralrarel.modellib.net.ApiError;
import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import base.mvp.BasePresenter;
import app.base.common.util.ToastUtil;
import app.api.ApiRequests;
import app.api.CallRequests;
import app.api.LiveApi;
import app.api.SystemRepository;
import app.guard.model.UserInfo2;
import app.live.chat.ChatMessage;
import app.guard.model.live.EndBroadcastResult;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.chat.view.LiveChatView;
import base.util.HashUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

/**
 * Acts as the presenter, as a media player listener and as the AVChat state observer, so one
 * instance receives both UI-driven calls and SDK callbacks for the room.
 */
public class AudioRoomPresenter extends BasePresenter<LiveChatView> implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        AVChatStateObserver {
    public static final int MAX_SEATS = 6;

    /**
     * Shared between startReportTimer, which creates it lazily, and detachView, which cancels and
     * clears it, so a later startReportTimer call builds a fresh Timer.
     */
    public Timer timer;

    /**
     * Must run before any RTC room is created or joined, because it enables the RTC module and
     * pushes the session parameters. startLive calls it first for that reason. Speaker reporting
     * switched on here is what makes onReportSpeaker fire.
     */
    public void setupRtcParameters() {
        // 设置音视频模块
        AVChatManager.getInstance().enableRtc();

        // RTC参数设置
        AVChatParameters parameters = new AVChatParameters();

        // 设置为直播模式
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        // 设置直播中用户的角色
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);

        // The encoder is forced to software while the decoder is left to choose, and both go into
        // the same parameter set applied below.
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");

        // 说话人检测开关
        parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);

        // Nothing takes effect until the whole parameter set is handed to the manager in a single
        // call.
        AVChatManager.getInstance().setParameters(parameters);
    }

    /**
     * Of the AVChatStateObserver callbacks in this class, only onReportSpeaker does any work. The
     * others are empty, and the frame filters return false.
     */
    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onUserJoined(String account) {

    }

    @Override
    public void onUserLeave(String account, int event) {

    }

    @Override
    public void onProtocolIncompatible(int status) {

    }

    @Override
    public void onDisconnectServer(int event) {

    }

    @Override
    public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {

    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onDeviceEvent(int code, String desc) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String account, int width, int height, int rotate) {

    }

    @Override
    public void onVideoFpsReported(String account, int fps) {

    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {

    }

    @Override
    public void onConnectionTypeChanged(int netType) {

    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {

    }

    @Override
    public void onAudioRecordingCompletion(String filePath) {

    }

    @Override
    public void onLowStorageSpaceWarning(long spaceSize) {

    }

    @Override
    public void onFirstVideoFrameRendered(String account) {

    }

    @Override
    public void onAudioMixingEvent(int event) {

    }

    @Override
    public void onAVRecordingStart(String account, String taeget) {

    }

    @Override
    public void onAudioRecordingStart(String account) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats stats) {

    }

    @Override
    public void onLiveEvent(int code) {

    }

    @Override
    public void onAudioDeviceChanged(int code, Set<Integer> deviceSet, boolean isBest) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long position, long total) {

    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return false;
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean isRecording) {
        return false;
    }

    @Override
    public void onAudioEffectPlayEvent(int effectId, int event) {

    }

    @Override
    public boolean onVideoFrameFilter(final VideoFrame frame, VideoFrame[] frameList, VideoFilterParameter filterParameter) {
        return false;
    }

    /**
     * The three media player listener methods are empty or return false, so player events are not
     * acted on here.
     */
    @Override
    public void onPrepared(IMediaPlayer ksyMediaPlayer) {

    }

    @Override
    public boolean onError(IMediaPlayer ksyMediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer ksyMediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public void onRemotePublishVideo(String account, int[] videoTypes) {

    }

    @Override
    public void onRemoteUnpublishVideo(String account) {

    }

    @Override
    public void onSubscribeVideoResult(String account, int event, int reason) {

    }

    @Override
    public void onUnsubscribeVideoResult(String account, int event, int reason) {

    }

    @Override
    public void onPublishVideoResult(int event) {

    }

    @Override
    public void onUnpublishVideoResult(int event) {

    }

    @Override
    public void onSubscribeAudioResult(int event) {

    }

    @Override
    public void onUnsubscribeAudioResult(int reason) {

    }

    @Override
    public void onAudioEffectPreload(int effectID, int result) {

    }

    /**
     * Reached only while observeChatEvents(true) is registered and speaker reporting is enabled.
     * It passes the per-speaker volume map and the mixed volume to the view unchanged.
     */
    @Override
    public void onReportSpeaker(Map<String, Integer> volume, int mixedVolume) {
        mView.onReportSpeaker(volume, mixedVolume);
    }

    public AudioRoomPresenter(LiveChatView view) {
        super(view);

    }

    /**
     * Unregisters the SDK observers before calling super, so the message, notification and RTC
     * callbacks stop before the base teardown runs.
     */
    @Override
    public void detachView() {
        // Cancelling stops the repeating hideChat task. Nulling the field lets startReportTimer
        // create a new Timer later, since a cancelled Timer cannot accept tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        observeChatEvents(false);
        super.detachView();
    }

    /**
     * 以直播地址加入音视频房间
     */
    private void joinRoomWithUrl(String roomId, String url) {
        joinAvRoom(roomId, url, 0, "");
    }

    /**
     * 注册或注销聊天室有关监听
     *
     * @param registerEvent true 注册，false 注销
     */
    public void observeChatEvents(boolean registerEvent) {
        // All three registrations share the same flag, so the message, custom notification and RTC
        // state observers are always added or removed together.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, registerEvent);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, registerEvent);
        AVChatManager.getInstance().observeAVChatState(this, registerEvent);
    }

    /**
     * 启动定时监控
     */
    public void startReportTimer() {
        // The timer is created once and reused. Each call schedules one more task on it, and every
        // such task runs until detachView cancels the timer.
        if (timer == null) {
            timer = new Timer();
        }
        // The first run happens immediately (delay 0) and then repeats every 6 * 1000 = 6000 ms.
        // java.util.Timer runs the task on its own background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mView.hideChat();
            }
        }, 0, 6 * 1000);
    }

    /**
     * 获取用户信息
     */
    public void loadRoomInfo(String uid) {
        // Error handling is left entirely to the base observer. On success, the chat panel is
        // shown only for a non-null account.
        addSubscribe(ApiRequests.fetchAccount(uid).toFlowable().subscribeWith(new ErrorHandlingObserver<UserInfo2>() {
            @Override
            public void onError(String errMessage) {
                super.onError(errMessage);
            }

            @Override
            public void onSafeNext(UserInfo2 userInfo2) {
                super.onSafeNext(userInfo2);
                if (userInfo2 != null) {
                    mView.showChatPanel(userInfo2);
                }
            }
        }));
    }

    public void loadLiveRoom(String nid, String roomId) {
        // Enters the room with the "voice" type. The view receives only non-null room data, and a
        // failure reaches it as a tip message.
        addSubscribe(LiveApi.enterLiveRoom(nid, roomId, "voice").toFlowable().subscribeWith(new ErrorHandlingObserver<LiveRoomResult>() {
            @Override
            public void onSafeNext(LiveRoomResult loadRoomResult) {
                super.onSafeNext(loadRoomResult);
                if (loadRoomResult != null && loadRoomResult.data != null) {
                    mView.showLiveRoom(loadRoomResult.data);
                }
            }

            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(errMessage);
            }
        }));
    }

    /**
     * 发起直播
     *
     * @param position 分享类型
     */
    public void startLive(int position, String liveType, String liveTitle) {
        // RTC parameters are applied before the server call, so they are already in place when
        // createRoom2 later creates and joins the room.
        setupRtcParameters();

        addSubscribe(LiveApi.startLive(liveType, liveTitle, "voice").toFlowable().subscribeWith(new ErrorHandlingObserver<StartLiveResult>() {
            @Override

            public void onSafeNext(StartLiveResult startLiveResult) {
                if (startLiveResult != null && startLiveResult.data != null) {
                    StartLiveResult.StartLiveInfo startLiveInfo = startLiveResult.data;
                    // A reply missing either the room name or the push URL cannot create a room,
                    // so it is reported as create error 0 and nothing else runs.
                    if (TextUtils.isEmpty(startLiveInfo.roomName) || TextUtils.isEmpty(startLiveInfo.pushUrl)) {
                        mView.showCreateRoomError(0);
                    } else {
                        // The converted info is completed locally: the type is forced to "voice"
                        // and the anchor fields come from the currently signed-in account rather
                        // than the server reply.
                        LiveCommonInfo liveInfo = StartLiveResult.StartLiveInfo.toCommonInfo(startLiveInfo);
                        liveInfo.liveType = "voice";
                        UserInfo2 currentAccount = ApiRequests.getCurrentAccount();
                        liveInfo.anchorId = currentAccount.getUid();
                        liveInfo.anchorName = currentAccount.getNickname();
                        liveInfo.anchorAvatar = currentAccount.getAvatar();
                        liveInfo.anchorType = currentAccount.getUserType();

                        // share stays null when the server sends no share info, and the view gets
                        // that null. Otherwise the share type is taken from the caller's position
                        // argument.
                        ShareInfo share = null;
                        LiveShareInfo shareInfo = startLiveInfo.shareInfo;
                        if (shareInfo != null) {
                            share = new ShareInfo();
                            share.mediaType = 2;
                            share.shareType = position;
                            share.imageUrl = shareInfo.imageUrl;
                            share.content = shareInfo.content;
                            share.targetUrl = shareInfo.targetUrl;
                            share.title = shareInfo.title;
                        }

                        // The card is shown before room creation starts, so it appears even if
                        // createRoom2 later reports an error.
                        mView.showLiveCard(liveInfo, share);
                        // Uses the room name and push URL from the converted info. Because the
                        // push URL is passed, joining goes through the anchor path that sets the
                        // live URL.
                        createRoom2(liveInfo.roomName, liveInfo.pushUrl, true);
                    }
                }
            }

            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(errMessage);
            }
        }));
    }

    /**
     * Joins the NIM team whose id is roomId. On success the view is told first and notifications
     * are muted afterwards.
     */
    public void applyJoinTeam2(final String roomId) {
        NIMClient.getService(TeamService.class).applyJoinTeam(roomId, null).setCallback(
                new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        // The callback can arrive when no view is attached, so it returns early
                        // instead of touching a null view.
                        if (mView == null) {
                            return;
                        }
                        mView.joinImRoomSuccess();
                        muteTeam(roomId);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (mView == null) {
                            return;
                        }
                        // Only the codes checked below get special handling, and any other code is
                        // shown with its number.
                        if (code == 808) {
                            ToastUtil.showRes(com.ralrarel.explainapp.R.string.team_apply_to_join_send_success);
                        } else if (code == 809) {
                            // Code 809 is handled like success: the team is muted and the view is
                            // told the join succeeded, in the reverse order of onSuccess.
                            muteTeam(roomId);
                            mView.joinImRoomSuccess();
                        } else if (code == 806) {
                            mView.onTipMsg(R.string.team_num_limit);
                        } else if (code == 408) {
                            // Code 408 asks the user whether to retry, and passes roomId so the
                            // view can call back with it.
                            mView.showUserPair(roomId, "进入直播聊天室超时,是否重试？");
                        } else if (code == 803) {
                            mView.onTipMsg("加入的直播群不存在！");
                        } else {
                            mView.onTipMsg("failed, error code =" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Unlike the other branches, this one does not check the view and only
                        // shows a toast.
                        ToastUtil.showText("未知异常");
                    }
                }
        );
    }

    /**
     * 直播举报
     */
    public void reportLive(String mLivestreamInfo, String sticker, String suggest, String reportface) {
        // Whether the submission succeeds or fails, the view gets a tip and then onChatStart.
        addSubscribe(LiveApi.submitRoomInfo(mLivestreamInfo, sticker, suggest, reportface).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(errMessage);
                mView.onChatStart();
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                super.onSafeNext(sharedInstance);
                mView.onTipMsg(R.string.str_live_warn_success);
                mView.onChatStart();
            }
        }));
    }

    /**
     * 创建音视频房间，成功或房间已存在时加入
     *
     * @param roomId    房间名
     * @param available 直播地址
     */
    public void createRoom2(final String roomId, final String available, final boolean isTestMode) {
        // Creation succeeding and creation failing with 417 both continue to the same join, so an
        // anchor restarting into an existing room still joins it. Every other failure goes to the
        // view as a create error.
        AVChatManager.getInstance().createRoom(roomId, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                joinRoomWithUrl(roomId, available);
            }

            @Override
            public void onFailed(int code) {
                // 417：房间已存在
                if (code == 417) {
                    joinRoomWithUrl(roomId, available);
                } else {
                    mView.showCreateRoomError(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception carries no SDK code, so the view gets 0, the same value used for an
                // incomplete start reply.
                mView.showCreateRoomError(0);
            }
        });
    }

    /**
     * 加入音视频房间
     */
    public void joinRoom(String roomId, final int state, final String reason) {
        // Viewer path: no live URL is set, and state and reason are passed through unchanged to
        // showCallState on success.
        joinAvRoom(roomId, null, state, reason);
    }

    /**
     * 加入音视频直播房间
     *
     * @param liveUrl 不为空时设置为直播地址
     */
    private void joinAvRoom(String roomId, final String liveUrl, final int state, final String reason) {
        // A null room id makes the method return without joining and without any callback to the
        // view.
        if (roomId == null) {
            return;
        }
        // The live URL is set only when non-empty, so the join that follows runs in push mode only
        // for the anchor path.
        if (!TextUtils.isEmpty(liveUrl)) {
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_LIVE_URL, liveUrl);
        }
        // Joins as audio only. Example: joinRoom("r1", 2, "x") skips the URL, and on success calls
        // showCallState(data, 2, "x").
        AVChatManager.getInstance().joinRoom2(roomId, AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                if (mView == null || avChatData == null) {
                    return;
                }
                // The same URL test chooses the success path: with a URL the view gets
                // showCallRequest, and without one it gets showCallState along with state and
                // reason.
                if (!TextUtils.isEmpty(liveUrl)) {
                    mView.showCallRequest(avChatData);
                } else {
                    mView.showCallState(avChatData, state, reason);
                }
            }

            @Override
            public void onFailed(int code) {
                if (mView == null) {
                    return;
                }
                // The second argument is true only for the URL (anchor) join, so the view can tell
                // which path failed. onException below sends 0 as the code.
                mView.setChatEnabled(code, !TextUtils.isEmpty(liveUrl));
            }

            @Override
            public void onException(Throwable exception) {
                if (mView == null) {
                    return;
                }
                mView.setChatEnabled(0, !TextUtils.isEmpty(liveUrl));
            }
        });
    }

    /**
     * 离开音视频房间
     */
    public void leaveRoom(final boolean showing, String roomId, final String msg, final int state) {
        // RTC is disabled before the room id check, so it is turned off even when the id is empty
        // and no leave call is made.
        AVChatManager.getInstance().disableRtc();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        AVChatManager.getInstance().leaveRoom2(roomId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mView == null) {
                    return;
                }
                // Only state 2 with a non-empty message shows a notice. Example: state 2 with msg
                // "" falls through and calls setPanelVisible(showing).
                if (state == 2 && !TextUtils.isEmpty(msg)) {
                    mView.showNotice(msg);
                } else {
                    if (mView == null) {
                        return;
                    }
                    mView.setPanelVisible(showing);
                }
            }

            // Failure and exception results are not passed to the view.
            @Override
            public void onFailed(int code) {
                String.valueOf(code);
            }

            @Override
            public void onException(Throwable exception) {
                exception.getMessage();
            }
        });
    }

    /**
     * 安静的离开音视频房间
     */
    public void leaveRoomQuietly(String room2, final boolean showing) {
        AVChatManager.getInstance().disableRtc();
        if (TextUtils.isEmpty(room2)) {
            return;
        }
        AVChatManager.getInstance().leaveRoom2(room2, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mView == null) {
                    return;
                }
                if (!showing) {
                    return;
                }
                mView.setPanelVisible(false);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * 关闭群消息提醒
     */
    private void muteTeam(String roomId) {
        // Sets the team's notification type to Mute. The results are ignored, so a failed mute
        // does not affect the join that led here.
        NIMClient.getService(TeamService.class).muteTeam(roomId,
                TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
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
    }

    /**
     * 设置直播房间
     */
    public void startLiveRecord(int quality, String id, String showTitle, String title, String logo) {
        // Sends the quality and titles under the "voice" type. On success the chat is hidden and
        // the view gets a null tip.
        addSubscribe(LiveApi.enterChannelAtLocation("voice", id, quality, showTitle, title, logo).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(errMessage);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                super.onSafeNext(sharedInstance);
                mView.hideChat();
                mView.onTipMsg(null);
            }
        }));
    }

    /**
     * 更改直播状态
     */
    public void updateLiveInfo(int quality, String easemobId, String easemobId2, String roomId) {
        // The request carries easemobId2 and roomId, while the notice shown on success uses
        // quality and easemobId, so the two ids play different roles.
        addSubscribe(LiveApi.submitWithState("voice", easemobId2, roomId, quality).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(errMessage);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                super.onSafeNext(sharedInstance);
                mView.showChatNotice(quality, easemobId);
            }
        }));
    }

    /**
     * 更改直播间锁状态
     */
    public void reportLiveStatus(String roomId, int locked, int cid) {
        // Sends the lock value and cid for the room. Errors go to a toast rather than the view,
        // and success hides the chat.
        addSubscribe(LiveApi.setStreamLock(roomId, locked, cid).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errMessage) {
                ToastUtil.showText(errMessage);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                super.onSafeNext(sharedInstance);
                mView.hideChat();
            }
        }));
    }

    /**
     * 发送邀请信息
     *
     * @param warning 成功后展示的提示，为空时不展示
     */
    public void sendLiveNotice(String contentType, String mid, String logo, String warning) {
        // On success the warning is shown only if non-empty, so passing null or "" sends the
        // request with no visible confirmation.
        addSubscribe(LiveApi.createLiveRoom(contentType, mid, logo, "voice").toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(errMessage);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                super.onSafeNext(sharedInstance);
                if (!TextUtils.isEmpty(warning)) {
                    mView.showWarning(warning);
                }
            }
        }));
    }

    /**
     * 发送文本信息
     *
     * @return 参数无效时返回 false
     */
    public boolean sendTextMessage(String easemobId, final LiveTextMsg message, boolean b) {
        // A missing id or message returns false before any request is made. true means only that
        // the request was queued, not that it was delivered.
        if (TextUtils.isEmpty(easemobId) || message == null) {
            return false;
        }
        // The timestamp is in whole seconds as a string, for example 12345678 ms becomes "12345".
        addSubscribe(LiveApi.sendMessageWithFlag(easemobId, message.msg, b, String.valueOf(System.currentTimeMillis() / 1000)).toFlowable().subscribeWith(new ErrorHandlingObserver<ChatMessage>() {
            @Override
            public void onError(String errMessage) {
                ToastUtil.showText(errMessage);
            }

            @Override
            public void onError(Throwable e) {
                // After the base handling, API errors are split by code: 701 shows the message
                // locally, 501 calls onChatReady, and any other code shows the server text.
                // Non-API errors go through ErrorMessageMapper.
                super.onError(e);
                if (e instanceof ApiError) {
                    ApiError apiError = (ApiError) e;
                    if (apiError.getCode() == 701) {
                        mView.showTextMsg(message);
                    } else if (apiError.getCode() == 501) {
                        mView.onChatReady();
                    } else {
                        mView.onTipMsg(apiError.getMsg());
                    }
                } else {
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                }
            }

            @Override
            public void onSafeNext(ChatMessage chatMessage) {
                if (chatMessage == null) {
                    return;
                }
                SendMsgInfo tempMessage = chatMessage.sendMsg;
                // A send status of 0 opens a hint dialog with the send info instead of appending
                // the message, and processing stops there.
                if (tempMessage != null && tempMessage.getSendStatus() == 0) {
                    mView.showChatHintDialog(chatMessage.sendMsg);
                    return;
                }
                if (TextUtils.isEmpty(chatMessage.content)) {
                    return;
                }
                // The message text is replaced with the content the server returned before
                // appending, so the view shows the server version. An empty content appends
                // nothing.
                message.msg = chatMessage.content;
                mView.appendTextMsg(message);
            }
        }));

        return true;
    }

    /**
     * 更新用户信息，不处理结果
     */
    public void checkCode(int code) {
        // Not passed to addSubscribe, unlike most calls here, and both success and error are
        // ignored.
        CallRequests.updateUser(null, code, null).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String errMessage) {

            }
        });
    }

    /**
     * 下载分享图片
     */
    public void prepareShareImage(final ShareInfo sheetCell, Context context) {
        // The file name is derived from the image URL, so the same URL always maps to the same
        // file and a second share finds it via file.exists(). The hex MD5 digest keeps the name
        // short and free of path separators.
        String imageName = HashUtil.digest(sheetCell.imageUrl);
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName);
        // The remote URL is saved before imageUrl is overwritten, because the download below still
        // needs it.
        String remoteUrl = sheetCell.imageUrl;
        // From here on the ShareInfo carries the local file path, which is what showShareSheet
        // receives in both the cached and downloaded cases.
        sheetCell.imageUrl = file.getAbsolutePath();

        if (file.exists()) {
            mView.showShareSheet(sheetCell);
            return;
        }

        // The sheet is shown on completion, after the file has been written, not on the first
        // response item. On failure the view gets a load-failed tip.
        addSubscribe(SystemRepository.downloadFile(remoteUrl, file.getAbsolutePath()).subscribeWith(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.showShareSheet(sheetCell);
            }

            @Override
            public void onError(String errMessage) {
                mView.onTipMsg(R.string.load_share_data_failed);
            }
        }));
    }

    /**
     * 提交请求，不处理结果
     */
    public void submitFeedback(String msgNotice, String msgTips) {
        // Subscribed directly, not through addSubscribe, and the result and error are both
        // ignored.
        LiveApi.fetchPrivateMessages(msgNotice, msgTips).subscribe(new ErrorSubscriber<EndBroadcastResult>() {
            @Override
            public void onError(String errMessage) {
            }
        });
    }

    /**
     * 发送邀请，不处理结果
     */
    public void sendRoomInvite(String easemobId, String patientId, String message) {
        // The same createLiveRoom call as sendLiveNotice, but the result is ignored and it is not
        // passed to addSubscribe.
        LiveApi.createLiveRoom(easemobId, patientId, message, "voice").subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String errMessage) {

            }
        });
    }

    /**
     * 开始直播消息
     */
    public void startLiveRoom(String streamType, final String include, String patientId, String orderPart, String msgList) {
        // Errors go to a toast, and success only hides the chat. The include value is sent as
        // given.
        addSubscribe(LiveApi.requestStreamToken(streamType, include, patientId, orderPart, msgList).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errMessage) {
                ToastUtil.showText(errMessage);
            }

            @Override
            public void onSafeNext(SharedInstance sharedInstance) {
                super.onSafeNext(sharedInstance);
                mView.hideChat();
            }
        }));
    }

    /**
     * 新消息通知
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        // Registered in observeChatEvents. Each incoming batch of messages is passed whole to
        // showHistory.
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            mView.showHistory(imMessages);
        }
    };

    /**
     * 自定义消息通知
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onEvent(CustomNotification notification) {
            // Null notifications and empty content are ignored. Content that CustomMsgParser
            // cannot turn into a message (null result) is dropped silently.
            if (notification == null) {
                return;
            }
            String content = notification.getContent();
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
                if (msg == null) {
                    return;
                }
                mView.showCustomMsg(msg);
            }
        }
    };
}
