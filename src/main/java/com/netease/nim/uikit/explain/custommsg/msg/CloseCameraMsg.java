/*
 * Message with cmd endcamera carrying a numeric channelid and a msg text. Its code is a string
 * here, unlike the int code of EndcallMsg.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class CloseCameraMsg extends BaseCustomMsg {
    @SerializedName("channelid")
    public long channelid;

    @SerializedName("msg")
    public String msg;
    @SerializedName("code")
    public String code;

    public CloseCameraMsg() {
        super(CustomMsgType.CLOSE_CAMERA);
    }
}
