/*
 * Banner text of type "TIPS_TEXT" with an optional icon whose width, height and URL are all
 * strings. isLocalReport has no SerializedName, but Gson still fills it from a key of the same
 * name if one is present; otherwise it stays false.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TipsTextMsg extends BaseCustomMsg {
    /**
     * 横幅的图标
     */
    public static class Icon {
        @SerializedName("w")
        public String w;
        @SerializedName("h")
        public String h;
        @SerializedName("url")
        public String url;
    }

    public TipsTextMsg() {
        super("TIPS_TEXT");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("icon")
    public Icon icon;
    /**
     * 是否是本地放上横幅的 直播未关播为网络的
     */
    public boolean isLocalReport;
}
