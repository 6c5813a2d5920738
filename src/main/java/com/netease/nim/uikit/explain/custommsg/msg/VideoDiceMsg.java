package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import g.n.b.s.c_2;

public class VideoDiceMsg extends BaseCustomMsg {
    @c_2("from")
    public String from;

    @c_2("to")
    public String to;

    @c_2("msg")
    public String msg;
    @c_2("from_userinfo")
    public MsgUserInfo msgUserInfo;

    /**
     * Unlike the payload fields it has no annotation, and it starts out false.
     */
    public boolean isShown;

    public VideoDiceMsg() {
        super("LIVE_DICE");
    }
}
