/*
 * Configures the NERTC controller for a voice call: camera buttons hidden, local video disabled,
 * and camera actions ignored.
 */
package com.netease.nim.nertc.view;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.quick.view.BaseControllerView;
import com.ralrarel.explainapp.R;

/**
 * In-call view of a voice call on NERTC: the peer's avatar, no video buttons.
 */
public class NertcVoiceView extends BaseControllerView {

    public NertcVoiceView(Context context) {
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
        // Disabling local video keeps the camera from capturing during a voice call.
        NERtcEx.getInstance().enableLocalVideo(false);
    }

    @Override
    public void muteMic(boolean mute) {
        NERtcEx.getInstance().muteLocalAudioStream(mute);
    }

    /**
     * Camera actions do nothing here, since init hides their buttons.
     */
    @Override
    public void enableCamera(boolean on) {
    }

    @Override
    public void switchCamera() {
    }
}
