/*
 * Base for command messages that are both SDK attachments and entries in a multi-item list.
 * Subclasses set cmd in their constructor and add @SerializedName fields. toJson serializes the
 * whole runtime object with Gson, so those annotations decide the JSON keys.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义消息基类。
 * * 在toJson（）函数中把自定义消息体中的内容转化为json string，
 * 默认包装为 {type: 100, info: 消息体}。
 */
public abstract class BaseCustomMsg implements MsgAttachment, MultiItemEntity {

    public static final String TYPE = "type";
    public static final String INFO = "info";

    public static final int DEFAULT_TYPE = 100;

    @SerializedName("cmd")
    public String cmd;

    public BaseCustomMsg(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public int getItemType() {
        // The match is exact and case-sensitive: only cmd LIVE_DICE gets item type 1, and
        // everything else gets 0. That includes a CommonTextMsg whose text_ext is LIVE_DICE.
        if (CustomMsgType.LIVE_DICE.equals(cmd)) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toJson(boolean b) {

        if (CustomMsgType.GIFT.equals(cmd) || CustomMsgType.CHATROOM_TOP.equals(cmd)) {  //礼物及 chatroom_top 消息不做额外包装
            Gson JSON = new Gson();
            return JSON.toJson(this);
        } else {
            // Other commands come out as {"type":100,"info":{"cmd":...}}. Gson leaves null fields
            // out.
            Map<String, Object> map = new HashMap<>();
            map.put(TYPE, DEFAULT_TYPE);
            map.put(INFO, this);
            Gson JSON = new Gson();
            return JSON.toJson(map);
        }
    }
}
