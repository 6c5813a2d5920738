/*
 * Link refresh message with cmd club_refresh_link carrying the room id, a LinkUserInfo under
 * userinfo, status and connect_type. Its location is an int, whereas ClubLinkApplyDealMsg keeps
 * location as a string.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.guard.model.live.LinkUserInfo;

import com.google.gson.annotations.SerializedName;

public class ClubRefreshLinkMsg extends BaseCustomMsg {

    @SerializedName("roomid")
    public String roomid;
    @SerializedName("userinfo")
    public LinkUserInfo userInfo;
    @SerializedName("status")
    public String status;
    @SerializedName("connect_type")
    public String connect_type;
    @SerializedName("location")
    public int location;


    public ClubRefreshLinkMsg() {
        super(CustomMsgType.CLUB_REFRESH_LINK);
    }
}
