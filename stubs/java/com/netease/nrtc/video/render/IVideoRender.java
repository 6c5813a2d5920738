// Stand-in for the NetEase NRTC media engine (native; not served): a surface that video is rendered into.
package com.netease.nrtc.video.render;

public interface IVideoRender {
}
