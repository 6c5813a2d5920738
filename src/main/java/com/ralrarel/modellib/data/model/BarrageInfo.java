package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.gift.GiftInMsg;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Most annotation keys are snake case, but "isGift" and "showTime" are camelCase and must stay
 * exactly so.
 */
public class BarrageInfo implements Serializable {

    @c_2("avatar")
    public String avatar;
    @c_2("title")
    public String title;
    @c_2("subtitle")
    public String subtitle;
    @c_2("title_color")
    public String titleColor;
    @c_2("subtitle_color")
    public String subtitleColor;
    @c_2("bgcolor")
    public String bgColor;
    /**
     * opacity is a float and showTime a long, so both read 0 until set.
     */
    @c_2("opacity")
    public float opacity;
    @c_2("isGift")
    public boolean isGift;
    @c_2("ext_image")
    public String extImage;
    @c_2("url")
    public String url;

    @c_2("gift")
    public GiftInMsg gift;
    @c_2("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @c_2("to_userinfo")
    public MsgUserInfo toUserInfo;
    @c_2("number")
    public String number;
    @c_2("showTime")
    public long showTime;

}
