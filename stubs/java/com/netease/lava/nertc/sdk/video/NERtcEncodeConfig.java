// Stand-in for the NetEase NERTC SDK (native media engine; not served): encoder settings.
package com.netease.lava.nertc.sdk.video;

public class NERtcEncodeConfig {
    public enum NERtcVideoFrameRate {
        FRAME_RATE_FPS_15, FRAME_RATE_FPS_30
    }

    public NERtcVideoFrameRate frameRate = NERtcVideoFrameRate.FRAME_RATE_FPS_15;
}
