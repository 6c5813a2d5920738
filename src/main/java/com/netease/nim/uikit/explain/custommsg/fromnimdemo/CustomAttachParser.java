/*
 * Converts between the SDK's attachment JSON string and CustomAttachment objects. parse reads the
 * integer type to pick a subclass and passes the data object to its fromJson. packData builds the
 * same type/data shape that CustomAttachment.toJson sends, so both directions must agree on the
 * two keys below.
 */
package com.netease.nim.uikit.explain.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器。
 */
public class CustomAttachParser implements MsgAttachmentParser {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing type key makes getInteger return null, and unboxing that to int throws, so
            // parse returns null through the catch below. A malformed or null json string ends the
            // same way.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Example: {"type":3,"data":{...}} yields a StickerAttachment. {"type":9} yields a
            // DefaultCustomAttachment, whose fromJson ignores the absent data.
            switch (type) {
                case CustomAttachmentType.Sticker:

                    attachment = new StickerAttachment();
                    break;

                case CustomAttachmentType.Guess:

                    attachment = new GuessAttachment();
                    break;

                default:

                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // attachment is already assigned when this runs, so an exception inside a subclass's
            // parsing leaves a partly filled object to be returned.
            attachment.fromJson(data);

        } catch (Exception e) {
            // 解析失败时返回已创建的附件或 null
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // When data is null the key is left out, so packData(3, null) gives {"type":3}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
