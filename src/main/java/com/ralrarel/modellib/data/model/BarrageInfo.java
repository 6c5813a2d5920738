/*
 * Holds one barrage entry as Gson maps it from JSON: title and subtitle text with their colours,
 * background and opacity, an optional gift with its sender and receiver, and a show time. Being
 * Serializable, it can be passed whole.
 */
package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.gift.GiftInMsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BarrageInfo implements Serializable {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("subtitle_color")
    public String subtitleColor;
    @SerializedName("bgcolor")
    public String bgColor;
    @SerializedName("opacity")
    public float opacity;
    /**
     * Keys mix styles: isGift and showTime are camelCase while the others are snake_case, so each
     * must match the JSON key exactly.
     */
    @SerializedName("isGift")
    public boolean isGift;
    @SerializedName("ext_image")
    public String extImage;
    @SerializedName("url")
    public String url;

    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;
    @SerializedName("number")
    public String number;
    @SerializedName("showTime")
    public long showTime;

}
