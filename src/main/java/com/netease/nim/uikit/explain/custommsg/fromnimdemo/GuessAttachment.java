package com.netease.nim.uikit.explain.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;

/**
 * 猜拳消息附件：value 为 1 石头、2 剪刀、3 布。
 */
public class GuessAttachment extends CustomAttachment {

    public int value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        value = data.getIntValue("value");
    }
}
