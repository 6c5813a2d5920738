/*
 * Custom message whose type "FULLSCREEN" goes to BaseCustomMsg, carrying one target string read by
 * Gson.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class FullScreenMsg extends BaseCustomMsg {
    public FullScreenMsg() {
        super("FULLSCREEN");
    }

    @SerializedName("target")
    public String target;
}
