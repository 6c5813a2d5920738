/*
 * Agreement message carrying a cmd chosen by the caller and a channel id.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class FastVideoAgreeMsg extends BaseCustomMsg {

    public FastVideoAgreeMsg(String cmd) {
        super(cmd);
    }

    /**
     * The key is channelId with a capital I, unlike the channelid key used by other messages.
     */
    @SerializedName("channelId")
    public String channelId;

}
