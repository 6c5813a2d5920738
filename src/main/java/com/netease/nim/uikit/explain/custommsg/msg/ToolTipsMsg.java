/*
 * Red dot message of type "TOOLTIP_DOT" carrying a count, content, nickname, avatar and position.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 通用提示小红点
 */
public class ToolTipsMsg extends BaseCustomMsg {
    public ToolTipsMsg() {
        super("TOOLTIP_DOT");
    }


    /**
     * String constants for kinds of dot. No field is typed to them, so nothing checks a received
     * value against these constants.
     */
    public interface Type {
        String BLOG_NEWS_FOCUS = "new_blogs";
        String BLOG_NEWS_COMMENT = "blog_comment";
    }

    @SerializedName("number")
    public int number;
    @SerializedName("content")
    public String content;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("position")
    public String position;
}
