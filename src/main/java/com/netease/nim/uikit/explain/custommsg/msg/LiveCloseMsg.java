/*
 * Live end message of type "LIVE_END" carrying a string code, message text and the id of the room
 * it concerns.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveCloseMsg extends BaseCustomMsg {
    public LiveCloseMsg() {
        super("LIVE_END");
    }

    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("roomid")
    public String roomid;
}
