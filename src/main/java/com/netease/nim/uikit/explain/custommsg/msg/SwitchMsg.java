/*
 * Message of type "switch" carrying two string fields read from the JSON keys "dm" and "ca".
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SwitchMsg extends BaseCustomMsg {

    public SwitchMsg() {
        super("switch");
    }

    @SerializedName("dm")
    public String dm;

    @SerializedName("ca")
    public String ca;
}
