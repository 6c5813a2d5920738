/*
 * Command of type "room_abnormal_out", also a CustomCmdMsg, carrying only the room id to rejoin.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 非法退出，尝试进入
 */
public class TeamReJoinMsg extends CustomCmdMsg {
    public TeamReJoinMsg() {
        super("room_abnormal_out");
    }
    @SerializedName("msgroomid")
    public String msgroomid;
}
