/*
 * Audio-only in-call view: it hides both camera buttons after the base setup and, once the peer
 * joins, opens the shared AvController engine in audio mode, so no camera capturer is created.
 */
package com.netease.nim.quick.view;

import android.content.Context;

import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.ralrarel.explainapp.R;

/**
 * In-call view of a legacy (AVChat) voice call.
 */
public class AudioCallControllerView extends BaseControllerView {

    public AudioCallControllerView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.btn_camera).setVisibility(GONE);
        findViewById(R.id.btn_switch_camera).setVisibility(GONE);
    }

    @Override
    public void startMedia() {
        AvController.getInstance().openRtc(CallStateEnum.AUDIO);
    }

    @Override
    public void muteMic(boolean mute) {
        AVChatManager.getInstance().muteLocalAudio(mute);
    }

    /**
     * Does nothing, because an audio call has no local video and its button is hidden in init().
     */
    @Override
    public void enableCamera(boolean on) {
    }

    @Override
    public void switchCamera() {
    }
}
