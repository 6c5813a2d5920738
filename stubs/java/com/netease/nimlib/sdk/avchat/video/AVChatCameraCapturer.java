// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): audio/video chat engine (no media here).
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {
    private boolean front = true;

    /** Answers 0 (success); the other camera is now in use. */
    public int switchCamera() {
        front = !front;
        return 0;
    }
}
