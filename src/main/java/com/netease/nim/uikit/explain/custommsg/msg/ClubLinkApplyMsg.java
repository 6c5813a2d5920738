/*
 * Link application with cmd CONNECT_ASK, identified by connect_type, roomid and userid, all
 * strings. ClubLinkApplyDealMsg answers it using the same three keys.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyMsg extends BaseCustomMsg {

    @SerializedName("connect_type")
    public String connect_type;
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("userid")
    public String userid;

    public ClubLinkApplyMsg() {
        super(CustomMsgType.CONNECT_ASK);
    }
}
