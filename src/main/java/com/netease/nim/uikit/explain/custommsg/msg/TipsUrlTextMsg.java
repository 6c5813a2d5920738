/*
 * Clickable link message of type "TIPS_URL_TEXT". Its content is a list of ChatRoomUrlMsg entries
 * read from the "tip" key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ChatRoomUrlMsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 聊天信息中有链接的消息 消息点击后“跳转”
 *
 */
public class TipsUrlTextMsg extends BaseCustomMsg {
    public TipsUrlTextMsg() {
        super("TIPS_URL_TEXT");
    }


    @SerializedName("tip")
    public List<ChatRoomUrlMsg> tip;
}
