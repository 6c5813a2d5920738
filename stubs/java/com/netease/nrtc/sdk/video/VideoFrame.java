// Stand-in for the NetEase NRTC media engine (native; not served): one captured video frame (the stand-in
// engine captures none).
package com.netease.nrtc.sdk.video;

public class VideoFrame {
}
