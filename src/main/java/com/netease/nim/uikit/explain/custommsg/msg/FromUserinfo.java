/*
 * Maps a sender's profile (gender, nickname, user id, vip, wealth) to and from JSON by Gson key,
 * and can be built from the app's UserInfo2 through from(). GiftMsg embeds it as the sender
 * profile.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.guard.model.UserInfo2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FromUserinfo implements Serializable {
    @SerializedName("gender")
    public int gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userid;
    @SerializedName("vip")
    public int vip;
    @SerializedName("wealth")
    public int wealth;

    /**
     * Copies each field from the given user. wealth stays 0 when wealthInfo is null, and a null
     * user throws NullPointerException on the first field read.
     */
    public static FromUserinfo from(UserInfo2 user) {
        FromUserinfo fromUserinfo = new FromUserinfo();
        fromUserinfo.gender = user.gender;
        fromUserinfo.nickname = user.nickname;
        fromUserinfo.userid = user.userId;
        fromUserinfo.vip = user.vip;
        if (user.wealthInfo != null) {
            fromUserinfo.wealth = user.wealthInfo.wealth;
        }
        return fromUserinfo;
    }
}
