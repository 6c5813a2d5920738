/*
 * Live notice of type "live_notice" with text, a link and a color string, all mapped by Gson from
 * keys of the same name.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveNoticeMsg extends BaseCustomMsg {

    public LiveNoticeMsg() {
        super("live_notice");
    }

    @SerializedName("msg")
    public String msg;
    @SerializedName("href")
    public String href;
    @SerializedName("color")
    public String color;
}
