// Stand-in for the NetEase NERTC SDK (native media engine; not served): processes each captured frame;
// true when the frame was handled.
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
