/*
 * Video in-call view: it opens the shared AvController in video mode. The camera button mutes the
 * local video stream, and the switch button goes to the shared capturer. The remote video frame is
 * hidden while the peer's camera is off.
 */
package com.netease.nim.quick.view;

import android.content.Context;

import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.ralrarel.explainapp.R;

/**
 * In-call view of a legacy (AVChat) video call.
 */
public class VideoCallControlView extends BaseControllerView {

    public VideoCallControlView(Context context) {
        super(context);
    }

    @Override
    public void startMedia() {
        AvController.getInstance().openRtc(CallStateEnum.VIDEO);
    }

    @Override
    public void peerVideoOn() {
        super.peerVideoOn();
        findViewById(R.id.fl_remote_video).setVisibility(VISIBLE);
    }

    @Override
    public void peerVideoOff() {
        super.peerVideoOff();
        // INVISIBLE rather than GONE keeps the frame's space in the layout.
        findViewById(R.id.fl_remote_video).setVisibility(INVISIBLE);
    }

    @Override
    public void muteMic(boolean mute) {
        AVChatManager.getInstance().muteLocalAudio(mute);
    }

    @Override
    public void enableCamera(boolean on) {
        AVChatManager.getInstance().muteLocalVideo(!on);
    }

    @Override
    public void switchCamera() {
        AvController.getInstance().switchCamera();
    }
}
