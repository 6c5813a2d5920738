/*
 * Custom message tagged "LIVE_DICE" whose from, to, msg and from_userinfo fields Gson maps;
 * isShown has no SerializedName, so Gson matches it by its plain field name.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import com.google.gson.annotations.SerializedName;

public class VideoDiceMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;

    @SerializedName("msg")
    public String msg;
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public boolean isShown;

    public VideoDiceMsg() {
        super("LIVE_DICE");
    }
}
