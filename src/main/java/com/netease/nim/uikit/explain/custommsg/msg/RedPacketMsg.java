/*
 * Red packet message of type "redpacket_normal" with the sender's avatar and nickname, a
 * description, money, scene and the packet id. toRedpacket converts it into a
 * UserUpdateResp.Redpacket.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.UserUpdateResp;

import com.google.gson.annotations.SerializedName;

public class RedPacketMsg extends BaseCustomMsg {

    public RedPacketMsg() {
        super("redpacket_normal");
    }

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("description")
    public String description;

    @SerializedName("money")
    public String money;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("scene")
    public String scene;

    @SerializedName("redpacket_id")
    public String redpacketId;

    /**
     * Builds a new Redpacket from five of the six fields. scene is not carried over, and money
     * stays a string exactly as received.
     */
    public UserUpdateResp.Redpacket toRedpacket() {
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.redPacketId = redpacketId;
        redpacket.avatar = avatar;
        redpacket.nickname = nickname;
        redpacket.description = description;
        redpacket.money = money;
        return redpacket;
    }
}
