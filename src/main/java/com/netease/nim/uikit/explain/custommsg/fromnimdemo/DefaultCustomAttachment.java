/*
 * Keeps an unrecognized attachment's data as raw JSON text so it can be written back out.
 * parseData stores the text string, and packData parses it again into an object.
 */
package com.netease.nim.uikit.explain.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 默认自定义消息附件
 */
public class DefaultCustomAttachment extends CustomAttachment {

    public String content;

    public DefaultCustomAttachment() {
        // type is fixed at 0 here, so toJson writes type 0 for every default attachment, whatever
        // code was parsed.
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = null;
        try {
            object = JSON.parseObject(content);
        } catch (Exception e) {
            // 内容不是合法 json 时返回 null
        }
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.toJSONString();
    }
}
