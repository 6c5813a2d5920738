/*
 * Process-wide holder of the AVChat engine for the legacy call views. openRtc enables RTC and, for
 * video, installs one camera capturer and starts the local preview. closeRtc undoes those steps in
 * reverse and drops the capturer, so the next video call builds a new one. switchCamera has an
 * effect only between a video openRtc and closeRtc.
 */
package com.netease.nim.quick.view;

import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;

/**
 * The AVChat engine of the legacy call screen: opened when the call connects, closed when the
 * screen goes.
 */
public class AvController {
    public static AvController instance;
    public AVChatCameraCapturer capturer;

    public static AvController getInstance() {
        if (instance == null) {
            instance = new AvController();
        }
        return instance;
    }

    public void openRtc(CallStateEnum state) {
        AVChatManager.getInstance().enableRtc();
        if (state == CallStateEnum.VIDEO) {
            // The null check keeps a repeated openRtc from installing a second capturer.
            if (capturer == null) {
                capturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
                AVChatManager.getInstance().setupVideoCapturer(capturer);
            }
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
        }
    }

    public void switchCamera() {
        if (capturer != null) {
            capturer.switchCamera();
        }
    }

    public void closeRtc(CallStateEnum state) {
        if (state == CallStateEnum.VIDEO) {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        capturer = null;
    }
}
