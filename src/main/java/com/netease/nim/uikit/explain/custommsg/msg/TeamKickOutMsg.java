/*
 * Kick command of type "room_admin_out". Unlike most messages here it extends CustomCmdMsg. It
 * carries the room id, text and the list of kicked user ids.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间踢人
 */
public class TeamKickOutMsg extends CustomCmdMsg {
    public TeamKickOutMsg() {
        super("room_admin_out");
    }

    @SerializedName("msgroomid")
    public String msgroomid;
    @SerializedName("msg")
    public String msg;
    @SerializedName("userids")
    public List<String> userids;
}
