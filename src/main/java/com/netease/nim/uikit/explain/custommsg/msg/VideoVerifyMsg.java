package com.netease.nim.uikit.explain.custommsg.msg;

import g.n.b.s.c_2;

/**
 * Message tagged "video_verify"; its payload is a single int status.
 */
public class VideoVerifyMsg extends BaseCustomMsg {
    public VideoVerifyMsg() {
        super("video_verify");
    }

    @c_2("status")
    public int status;

}
