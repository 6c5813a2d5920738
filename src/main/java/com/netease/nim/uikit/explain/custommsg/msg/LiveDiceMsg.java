/*
 * Live room dice message of type "LIVE_DICE" with text, sender and target ids, the rolled point, a
 * type string and the sender profile. isShown has no SerializedName, but Gson still maps fields by
 * their own name. So isShown is filled only when the JSON has an isShown key, and otherwise stays
 * false.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import com.google.gson.annotations.SerializedName;

public class LiveDiceMsg extends BaseCustomMsg {

    public LiveDiceMsg() {
        super("LIVE_DICE");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;

    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("type")
    public String type;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    /**
     * 房间里面飞 其他人不用显示
     */
    public boolean isShown;
}
