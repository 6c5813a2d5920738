// Stand-in for the NetEase NRTC media engine (native; not served): the filter settings handed with a frame.
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
}
