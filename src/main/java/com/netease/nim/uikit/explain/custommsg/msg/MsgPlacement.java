/*
 * Broadcast bubble of type "chatroom_top"; its whole payload is a ChatBubbleInfo read from the
 * "info" key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.live.chat.ChatBubbleInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 广播信息
 */
public class MsgPlacement extends BaseCustomMsg {
    public MsgPlacement() {
        super("chatroom_top");
    }

    @SerializedName("info")
    public ChatBubbleInfo info;
}
