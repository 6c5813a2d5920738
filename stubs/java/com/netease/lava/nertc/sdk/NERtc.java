// Stand-in for the NetEase NERTC SDK (native media engine and NetEase's media servers; not served): the
// engine's state machine without media. Joining a channel succeeds locally; remote users exist only when
// LocalRtcServer is told they joined. No camera runs, so no frames reach the video callback. Events are
// delivered on the main thread, and none after release().
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NERtc {
    static final int OK = 0;
    static final int FAILED = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private String channelName;
    private final Set<Long> remoteUsers = new HashSet<>();

    boolean localVideoEnabled;
    boolean localVideoMuted;
    boolean localAudioMuted;
    boolean previewing;
    NERtcVideoConfig localVideoConfig = new NERtcVideoConfig();
    NERtcVideoView localCanvas;
    final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();

    protected NERtc() {
    }

    private interface Event {
        void fire(NERtcCallback callback);
    }

    private void post(final Event event) {
        main.post(() -> {
            if (callback != null) {
                event.fire(callback);
            }
        });
    }

    /**
     * The option argument is ignored here, while the real engine applies those options when it is
     * created.
     */
    public int init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (context == null || TextUtils.isEmpty(appKey) || callback == null) {
            return FAILED;
        }
        this.callback = callback;
        return OK;
    }

    public void release() {
        callback = null;
        channelName = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        localCanvas = null;
        previewing = false;
        localVideoEnabled = false;
    }

    public int joinChannel(String token, String channelName, final long uid) {
        if (callback == null || this.channelName != null || TextUtils.isEmpty(channelName)) {
            return FAILED;
        }
        this.channelName = channelName;
        final long id = LocalRtcServer.channelId(channelName);
        // The elapsed time is always reported as 0 here, and the token passed to joinChannel is
        // never used. The real engine sends the token to NetEase's servers to authenticate the
        // join and reports how long the join took.
        post(cb -> cb.onJoinChannel(OK, id, 0, uid));
        for (long remote : LocalRtcServer.usersIn(channelName)) {
            remoteJoined(channelName, remote);
        }
        return OK;
    }

    public int leaveChannel() {
        if (channelName == null) {
            return FAILED;
        }
        channelName = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        post(cb -> cb.onLeaveChannel(OK));
        return OK;
    }

    public int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return OK;
    }

    public int muteLocalVideoStream(boolean mute) {
        localVideoMuted = mute;
        return OK;
    }

    public int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return OK;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        localVideoConfig = config;
        return OK;
    }

    /** No camera here: there is nothing to switch to. */
    public int switchCamera() {
        return OK;
    }

    /** No camera here: no frame can be taken. */
    public int takeLocalSnapshot(com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback callback) {
        if (callback != null) {
            callback.onTakeSnapshotResult(-1, null);
        }
        return OK;
    }

    public int startVideoPreview() {
        previewing = true;
        return OK;
    }

    public int stopVideoPreview() {
        previewing = false;
        return OK;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        localCanvas = view;
        return OK;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        if (!remoteUsers.contains(uid)) {
            return FAILED;
        }
        remoteCanvases.put(uid, view);
        return OK;
    }

    /**
     * The stream type and the subscribe flag are ignored here: the call only checks that uid is in
     * the channel. The real engine starts or stops receiving that user's stream at the requested
     * quality.
     */
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
        return remoteUsers.contains(uid) ? OK : FAILED;
    }

    public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        return remoteUsers.contains(uid) ? OK : FAILED;
    }

    /** A remote user published audio and video in our channel. */
    void remoteJoined(String channel, final long uid) {
        if (channel.equals(channelName) && remoteUsers.add(uid)) {
            post(cb -> {
                cb.onUserJoined(uid);
                cb.onUserAudioStart(uid);
                cb.onUserVideoStart(uid, 0);
            });
        }
    }

    void remoteLeft(String channel, final long uid, final int reason) {
        if (channel.equals(channelName) && remoteUsers.remove(uid)) {
            remoteCanvases.remove(uid);
            post(cb -> cb.onUserLeave(uid, reason));
        }
    }
}
