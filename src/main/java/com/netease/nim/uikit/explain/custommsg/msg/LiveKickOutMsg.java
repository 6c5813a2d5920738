/*
 * Message of type "LIVE_INTERACTIVE" carrying text, a string code and the channel id, read by Gson
 * from the keys msg, code and channelid.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveKickOutMsg extends BaseCustomMsg {
    public LiveKickOutMsg() {
        super("LIVE_INTERACTIVE");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public String code;

    @SerializedName("channelid")
    public String channelid;
}
