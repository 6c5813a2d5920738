/*
 * Custom message tagged "videotext" that has the same from, to, msg and from_userinfo fields as
 * the dice message, each mapped by Gson to its JSON key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import com.google.gson.annotations.SerializedName;

public class VideoTextMsg extends BaseCustomMsg {
    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;

    @SerializedName("msg")
    public String msg;
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoTextMsg() {
        super("videotext");
    }
}
