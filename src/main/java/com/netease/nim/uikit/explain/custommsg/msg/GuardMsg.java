/*
 * Message of type "guard" carrying tip text, message text and two user records. Each record holds
 * an id, a guard score, a nickname and an avatar.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardMsg extends BaseCustomMsg {
    public GuardMsg() {
        super("guard");
    }

    @SerializedName("tips")
    public String tips;
    @SerializedName("msg")
    public String msg;
    @SerializedName("user1")
    public UserInfo user1;
    @SerializedName("user2")
    public UserInfo user2;

    /**
     * Shared record type for both user1 and user2, mapped from the userid, guardscore, nickname
     * and avatar keys.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("userid")
        public String userid;
        @SerializedName("guardscore")
        public int guardscore;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
    }
}
