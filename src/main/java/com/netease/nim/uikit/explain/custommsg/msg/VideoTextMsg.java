package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import g.n.b.s.c_2;

/**
 * Same payload fields as VideoDiceMsg, but tagged "videotext" and without isShown.
 */
public class VideoTextMsg extends BaseCustomMsg {
    @c_2("from")
    public String from;

    @c_2("to")
    public String to;

    @c_2("msg")
    public String msg;
    @c_2("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoTextMsg() {
        super("videotext");
    }
}
