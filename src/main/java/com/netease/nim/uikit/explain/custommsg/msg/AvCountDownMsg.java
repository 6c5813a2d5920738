/*
 * Countdown message with cmd COUNT_DOWN. That cmd is neither gift nor chatroom_top, so toJson
 * wraps it as type 100, with channelid, time, code, content and button inside info.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ButtonInfo;

import com.google.gson.annotations.SerializedName;

public class AvCountDownMsg extends BaseCustomMsg {

    @SerializedName("channelid")
    public long channelid;
    @SerializedName("time")
    public int time;

    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    public AvCountDownMsg() {
        super(CustomMsgType.COUNT_DOWN);
    }
}
