/*
 * Pre-broadcast warning of type "LIVE_WARNING" with text and styling: opacity as a float, and
 * background and text colors as strings.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 开播前 警告
 */
public class LiveWarnMsg extends BaseCustomMsg {
    public LiveWarnMsg() {
        super("LIVE_WARNING");
    }

    @SerializedName("msg")
    public String msg;
    /**
     * A float, so a decimal JSON value such as 0.8 parses directly.
     */
    @SerializedName("opacity")
    public float opacity;
    @SerializedName("bgcolor")
    public String bgcolor;
    @SerializedName("color")
    public String color;
}
