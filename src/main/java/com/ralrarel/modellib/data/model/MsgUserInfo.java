/*
 * Holds a user summary that Gson fills from JSON keys, or that two static factories fill from a
 * UserInfo2 or a SeatUserInfo. Neither factory sets icons, so it stays null unless deserialization
 * fills it.
 */
package com.ralrarel.modellib.data.model;

import app.guard.model.UserInfo2;
import app.live.seat.SeatUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MsgUserInfo implements Serializable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public int gender;
    @SerializedName("wealth")
    public int wealth;
    @SerializedName("charm_level")
    public int charmLevel;
    @SerializedName("vip")
    public int vip;// vip等级

    @SerializedName("icons")
    public List<String> icons;

    /**
     * Reads straight from the argument, so a null userInfo throws NullPointerException. wealth and
     * charmLevel come from nested objects and stay 0 when getWealthInfo() or P() returns null.
     */
    public static MsgUserInfo fromMessage(UserInfo2 userInfo) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();

        msgUserInfo.gender = userInfo.H();
        msgUserInfo.nickname = userInfo.v();
        msgUserInfo.avatar = userInfo.p();
        msgUserInfo.userId = userInfo.b();

        msgUserInfo.vip = userInfo.getVip();
        if (userInfo.getWealthInfo() != null) {
            msgUserInfo.wealth = userInfo.getWealthInfo().N();
        }

        if (userInfo.P() != null) {
            msgUserInfo.charmLevel = userInfo.P().N();
        }

        return msgUserInfo;
    }

    /**
     * Copies only nickname, avatar and userId. gender, wealth, charmLevel and vip keep their
     * default 0.
     */
    public static MsgUserInfo fromRecord(SeatUserInfo userInfo) {
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.nickname = userInfo.nickname;
        msgUserInfo.avatar = userInfo.avatar;
        msgUserInfo.userId = userInfo.userId;

        return msgUserInfo;
    }

    /**
     * Gives the same result as fromMessage, which it calls directly.
     */
    public static MsgUserInfo from(UserInfo2 userInfo) {
        return fromMessage(userInfo);
    }
}
