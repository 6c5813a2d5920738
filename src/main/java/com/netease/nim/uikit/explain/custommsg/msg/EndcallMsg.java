/*
 * End-of-call message with cmd endcall carrying a long channelid, a msg text, an int code and a
 * ButtonInfo. CloseCameraMsg uses the same keys but holds code as a string.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ButtonInfo;

import com.google.gson.annotations.SerializedName;

public class EndcallMsg extends BaseCustomMsg {
    @SerializedName("channelid")
    public long channelid;

    @SerializedName("msg")
    public String msg;
    @SerializedName("code")
    public int code;
    @SerializedName("button")
    public ButtonInfo button;

    public EndcallMsg() {
        super(CustomMsgType.END_CALL);
    }
}
