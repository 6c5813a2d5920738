/*
 * Message whose cmd is always NO_FACE_FREE_CALL, carrying only a msg text.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class FaceCheckMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    public FaceCheckMsg(String cmd) {
        super(CustomMsgType.NO_FACE_FREE_CALL);
    }
}
