/*
 * Base for integer-typed attachments whose JSON has the form type/data. CustomAttachParser calls
 * fromJson while parsing, and toJson sends type together with whatever packData returns.
 */
package com.netease.nim.uikit.explain.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件。
 *      * 在toJson（）函数中把自定义消息体中的内容转化为json string。
 *      * fromJson（）在数据非空时交给parseData（）函数解析。
 */
public abstract class CustomAttachment implements MsgAttachment {

    public int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject object) {
        if (object != null) {
            parseData(object);
        }
    }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag does not change the output, and a null packData result drops the data key.
        return CustomAttachParser.packData(type, packData());
    }

}
