/*
 * Call-ending countdown message with cmd call_count_down. It carries status, two tip texts, a
 * string code, a numeric channelid and an int times, all wrapped under info by toJson.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class EndCallTipsMsg extends BaseCustomMsg {
    @SerializedName("status")
    public String status;
    @SerializedName("tips")
    public String tips;
    @SerializedName("tips_two")
    public String tips_two;

    @SerializedName("code")
    public String code;

    @SerializedName("channelid")
    public long channelid;

    @SerializedName("times")
    public int times;


    public EndCallTipsMsg() {
        super(CustomMsgType.END_CALL_TIPS);
    }
}
