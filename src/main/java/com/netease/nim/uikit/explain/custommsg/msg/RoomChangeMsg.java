/*
 * Group info change of type "MSGROOMNAME"; Gson puts the "msgroomname" value into msgRoomName.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 群组 信息改变
 */
public class RoomChangeMsg extends BaseCustomMsg {
    public RoomChangeMsg() {
        super("MSGROOMNAME");
    }

    @SerializedName("msgroomname")
    public String msgRoomName;
}
