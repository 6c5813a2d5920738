/*
 * Reply to a link application, sent with cmd DEAL_CONNECT_ASK. It repeats connect_type, roomid and
 * userid from ClubLinkApplyMsg and adds deal_type, a location held as a string, and msg.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyDealMsg extends BaseCustomMsg {

    @SerializedName("connect_type")
    public String connect_type;
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("userid")
    public String userid;
    @SerializedName("deal_type")
    public String deal_type;
    @SerializedName("location")
    public String location;
    @SerializedName("msg")
    public String msg;


    public ClubLinkApplyDealMsg() {
        super(CustomMsgType.DEAL_CONNECT_ASK);
    }
}
