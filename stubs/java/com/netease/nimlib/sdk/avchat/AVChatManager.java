// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): audio/video chat engine: rooms and switches are kept, no media flows.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Callbacks and observers are called at once on the caller's thread. */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    private final Set<String> rooms = new HashSet<>();
    private final AVChatParameters parameters = new AVChatParameters();
    private final List<AVChatStateObserver> stateObservers = new ArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new ArrayList<>();
    private String room;
    private long lastChatId;
    private boolean rtc;
    private boolean video;
    private boolean previewing;
    private boolean audioMuted;
    private boolean videoMuted;
    private IVideoRender localRender;
    private AVChatCameraCapturer capturer;

    /** Fails with 417 when the room exists. */
    public void createRoom(String roomName, String extraMessage, AVChatCallback<AVChatChannelInfo> callback) {
        if (!rooms.add(roomName)) {
            callback.onFailed(417);
            return;
        }
        callback.onSuccess(new AVChatChannelInfo(roomName, extraMessage));
    }

    /** Joins the room, creating it when needed. */
    public void joinRoom2(String roomName, AVChatType type, AVChatCallback<AVChatData> callback) {
        rooms.add(roomName);
        room = roomName;
        callback.onSuccess(new AVChatData(NimHub.get().getAccount(), ++lastChatId, type));
        for (AVChatStateObserver observer : new ArrayList<>(stateObservers)) {
            observer.onJoinedChannel(200, null, null, 0);
        }
    }

    public void leaveRoom2(String roomName, AVChatCallback<Void> callback) {
        boolean joined = roomName.equals(room);
        if (joined) {
            room = null;
        }
        callback.onSuccess(null);
        if (joined) {
            for (AVChatStateObserver observer : new ArrayList<>(stateObservers)) {
                observer.onLeaveChannel();
            }
        }
    }

    /**
     * Ignores chatId and only reports success, so the joined room and the state observers are left
     * untouched, whereas the SDK hangs up the call that chatId names.
     */
    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public boolean enableRtc() {
        rtc = true;
        return true;
    }

    /** Also stops video and preview. */
    public boolean disableRtc() {
        rtc = false;
        video = false;
        previewing = false;
        return true;
    }

    public boolean enableVideo() {
        video = rtc;
        return video;
    }

    public boolean disableVideo() {
        video = false;
        return true;
    }

    public boolean isVideoEnabled() {
        return video;
    }

    public void muteLocalAudio(boolean mute) {
        audioMuted = mute;
    }

    public boolean isLocalAudioMuted() {
        return audioMuted;
    }

    public void muteLocalVideo(boolean mute) {
        videoMuted = mute;
    }

    public boolean isLocalVideoMuted() {
        return videoMuted;
    }

    public <T> void setParameter(String key, T value) {
        parameters.set(key, value);
    }

    public void setParameters(AVChatParameters params) {
        parameters.putAll(params);
    }

    /**
     * Keeps the render but never draws to it, and ignores mirror and scalingType, whereas the SDK
     * applies the mirroring and scaling to the local view.
     */
    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        localRender = render;
        return true;
    }

    public void setupVideoCapturer(AVChatCameraCapturer videoCapturer) {
        capturer = videoCapturer;
    }

    /** Needs a capturer (setupVideoCapturer). */
    public boolean startVideoPreview() {
        previewing = capturer != null;
        return previewing;
    }

    /** No camera here: the snapshot fails at once. */
    public void takeSnapshot(String account) {
        for (AVChatStateObserver observer : new ArrayList<>(stateObservers)) {
            observer.onTakeSnapshotResult(account, false, null);
        }
    }

    public void stopVideoPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        stateObservers.remove(observer);
        if (register) {
            stateObservers.add(observer);
        }
    }

    /** Hang-ups come from the peer; no peer calls in here, so the observers only get registered. */
    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        hangUpObservers.remove(observer);
        if (register) {
            hangUpObservers.add(observer);
        }
    }
}
