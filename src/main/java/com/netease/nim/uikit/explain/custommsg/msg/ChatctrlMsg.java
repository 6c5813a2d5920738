/*
 * Chat control message with cmd chatctrl, carrying a SendMsgInfo under send_msg inside the type
 * 100 wrapper.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.msg.SendMsgInfo;

import com.google.gson.annotations.SerializedName;

public class ChatctrlMsg extends BaseCustomMsg {
    @SerializedName("send_msg")
    public SendMsgInfo send_msg;

    public ChatctrlMsg() {
        super(CustomMsgType.CHAT_CTRL);
    }
}
