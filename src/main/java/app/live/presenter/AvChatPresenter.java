/*
 * Drives the NIM SDK for a live audio/video room and its linked team chat, and passes each SDK
 * result to the attached view. A session enables RTC through enableLiveMode or startLocalVideo. It
 * then creates or joins a room with createRoom3 or joinRoom, and joins and mutes the team with
 * joinImRoom. It ends with leaveRoom and quitRoom. The presenter keeps no fields of its own, so
 * all call state lives in the AVChatManager singleton. The order of calls is what ties the methods
 * together: startLocalVideo and enableLiveMode switch RTC on, and leaveRoom switches it off.
 */
package app.live.presenter;

import android.text.TextUtils;

import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nrtc.video.render.IVideoRender;

import app.chat.view.AvCallView;
import base.mvp.BasePresenter;

/**
 * Generic in the view type so subclasses can narrow AvCallView; every callback here reaches the
 * view through mView from BasePresenter.
 */
public class AvChatPresenter<T extends AvCallView> extends BasePresenter<T> {

    /**
     * Joins the room by id as a video call when siteId is true and as an audio call otherwise; a
     * null id returns at once with no view callback.
     */
    public void joinRoom(String roomId, boolean siteId) {
        if (roomId == null)
            return;
        // Each SDK outcome goes to a different view method: room data on success, the numeric code
        // on failure and the exception's message on an exception.
        AVChatManager.getInstance().joinRoom2(roomId, siteId ? AVChatType.VIDEO : AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData roomPresenter) {
                mView.showCallInfo(roomPresenter);
            }

            @Override
            public void onFailed(int code) {
                mView.setCallState(code);
            }

            @Override
            public void onException(Throwable exception) {
                mView.onTipMsg(exception.getMessage());
            }
        });
    }

    /**
     * Sets the team's message notifications to Mute; the callback does nothing on any outcome, so
     * joinImRoom's success report does not depend on it.
     */
    private void muteTeam3(String mVid) {
        NIMClient.getService(TeamService.class).muteTeam(mVid, TeamMessageNotifyTypeEnum.Mute)
                .setCallback(new RequestCallback<Void>() {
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
     * Tears down in the reverse order of startLocalVideo: for a video call the local render is
     * detached, preview stopped and video disabled, then RTC is disabled for every type. Only
     * after that is the room name checked, so an empty or null mumMute still shuts media down but
     * skips leaveRoom2 and never reaches onCallStart.
     */
    public void leaveRoom(String mType, String mumMute) {
        if ("video".equals(mType)) {
            // A null render unbinds the view that startLocalVideo attached with the same false and
            // 2 arguments.
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        if (TextUtils.isEmpty(mumMute)) return;
        // Only a successful leave reaches the view, through onCallStart.
        AVChatManager.getInstance().leaveRoom2(mumMute, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                mView.onCallStart();
            }

            @Override
            public void onFailed(int code) {
                String event = String.valueOf(code);
            }

            @Override
            public void onException(Throwable exception) {
                String event = exception.getMessage();
            }
        });
    }

    /**
     * Sets up local capture and preview and returns the capturer so the caller can hand it back
     * next time. A non-null mVideoCapturer is reused and not registered again, while null creates
     * a camera capturer and registers it with setupVideoCapturer. RTC is enabled first, the
     * parameter batch is applied before enableVideo, and the render is attached before
     * startVideoPreview.
     */
    public AVChatCameraCapturer startLocalVideo(AVChatCameraCapturer mVideoCapturer,
                                                IVideoRender mRender, int lRotation, boolean flag) {
        AVChatManager.getInstance().enableRtc();
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }
        // Live-mode settings: lRotation becomes the capture orientation, and every other value is
        // fixed.
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");

        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 4);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);
        AVChatLiveCompositingLayout layout = new AVChatLiveCompositingLayout(0);
        parameters.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, layout);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, lRotation);
        // Unlike the other settings, speaker reporting is applied at once through setParameter
        // rather than through the batch applied by setParameters below.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().setupLocalVideoRender(mRender, false, 2);
        AVChatManager.getInstance().startVideoPreview();
        return mVideoCapturer;
    }

    /**
     * Applies to join the team with no postscript; on success the team is muted before the view
     * hears of the join.
     */
    public void joinImRoom(String mMuid) {
        NIMClient.getService(TeamService.class).applyJoinTeam(mMuid, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team code) {
                muteTeam3(mMuid);
                mView.joinImRoomSuccess();
            }

            @Override
            public void onFailed(int code) {
                // code 809 still counts as a successful join
                if (code == 809) {
                    mView.joinImRoomSuccess();
                    return;
                }
                // Any other failure code is passed to showCallDuration; exceptions reach no view
                // method.
                mView.showCallDuration(code);
            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }

    /**
     * Turns on RTC and video and applies live-mode parameters with an automatic decoder mode;
     * unlike startLocalVideo it sets up no capturer, render or preview.
     */
    public void enableLiveMode() {
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);

        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");
        parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        AVChatManager.getInstance().setParameters(parameters);
    }

    /**
     * Creates the room named tid; success reports state 0 together with the channel info.
     */
    public void createRoom3(String tid) {
        AVChatManager.getInstance().createRoom(tid, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                mView.setChannelState(0, avChatChannelInfo);
            }

            @Override
            public void onFailed(int code) {
                // code 417 is still passed on as a channel state, without channel info
                if (code == 417) {
                    mView.setChannelState(code, null);
                    return;
                }
                // Failure codes other than 417 go to showCallCode; exceptions reach no view
                // method.
                mView.showCallCode(code);
            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }

    /**
     * quitTeam is fired without a callback, so the quit message is sent right after it whether or
     * not the quit succeeds.
     */
    public void quitRoom(String groupId, String data) {
        NIMClient.getService(TeamService.class).quitTeam(groupId);
        NimCustomMsgManager.sendQuitMsg(groupId, data);
    }

    /**
     * Returns the requested state when the SDK call completes and false if it throws. For example,
     * setMuted(true) that throws yields false. setMuted(false) yields false either way, so the
     * result only tells the caller about success when mute is true.
     */
    public boolean setMuted(boolean mute) {
        try {
            AVChatManager.getInstance().muteLocalAudio(mute);
            return mute;
        } catch (Exception e) {
            return false;
        }
    }
}
