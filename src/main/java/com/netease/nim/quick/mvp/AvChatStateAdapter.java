/*
 * Implements every AVChat state callback with an empty body, so a subclass overrides only the
 * events it needs before registering itself with AVChatManager. Only the three frame-filter hooks
 * return a value, and each of them answers true for every frame. AvCallPresenter subclasses it to
 * react to the peer joining or leaving, the call being established, a server disconnect and
 * snapshot results.
 */
package com.netease.nim.quick.mvp;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import java.util.Map;
import java.util.Set;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

/**
 * AVChat state observer that ignores every event; the call presenters override the ones they use.
 */
public class AvChatStateAdapter implements AVChatStateObserver {
    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onLeaveChannel() {
    }

    /**
     * AvCallPresenter's override stops the ringing timeout here and tells its screen that the peer
     * accepted.
     */
    @Override
    public void onUserJoined(String account) {
    }

    /**
     * AvCallPresenter's override treats this as the peer hanging up and sends the call record with
     * reason 2.
     */
    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onProtocolIncompatible(int status) {
    }

    /**
     * AvCallPresenter's override closes its screen with reason 4.
     */
    @Override
    public void onDisconnectServer(int code) {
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

    /**
     * AvCallPresenter's override uploads the snapshot file for its face check, but only when
     * success is true.
     */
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
    public void onLowStorageSpaceWarning(long availableSize) {
    }

    @Override
    public void onFirstVideoFrameRendered(String account) {
    }

    @Override
    public void onAudioMixingEvent(int event) {
    }

    @Override
    public void onAVRecordingStart(String account, String filePath) {
    }

    @Override
    public void onAudioRecordingStart(String filePath) {
    }

    @Override
    public void onSessionStats(AVChatSessionStats stats) {
    }

    @Override
    public void onLiveEvent(int event) {
    }

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> set, boolean shouldSelect) {
    }

    @Override
    public void onAudioMixingProgressUpdated(long progressMs, long durationMs) {
    }

    /**
     * Answers true for every audio frame; a subclass that needs to inspect frames overrides this.
     */
    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) { return true; }

    /**
     * Like the audio filter, this answers true for every video frame.
     */
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) { return true; }

    /**
     * This frame-array overload also answers true and never writes into outputFrames.
     */
    @Override
    public boolean onVideoFrameFilter(VideoFrame input, VideoFrame[] outputFrames, VideoFilterParameter filterParameter) { return true; }

    @Override
    public void onAudioEffectPlayEvent(int effectId, int event) {
    }

    @Override
    public void onAudioEffectPreload(int effectId, int event) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public void onRemotePublishVideo(String account, int[] videoTypes) {
    }

    @Override
    public void onRemoteUnpublishVideo(String account) {
    }

    @Override
    public void onSubscribeVideoResult(String account, int videoType, int result) {
    }

    @Override
    public void onUnsubscribeVideoResult(String account, int videoType, int result) {
    }

    @Override
    public void onPublishVideoResult(int result) {
    }

    @Override
    public void onUnpublishVideoResult(int result) {
    }

    @Override
    public void onSubscribeAudioResult(int result) {
    }

    @Override
    public void onUnsubscribeAudioResult(int result) {
    }
}
