// Stand-in for the NetEase NERTC SDK (native media engine; not served): local video capture/encode settings.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int width;
    public int height;
}
