package com.netease.nim.uikit.explain.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;

/**
 * 贴图消息附件：贴图所在的目录（catalog）和贴图名（chartlet）。
 */
public class StickerAttachment extends CustomAttachment {

    public String catalog;
    public String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("chartlet", chartlet);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        catalog = data.getString("catalog");
        chartlet = data.getString("chartlet");
    }
}
