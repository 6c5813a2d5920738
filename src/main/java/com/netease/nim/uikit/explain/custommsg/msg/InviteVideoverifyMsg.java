/*
 * Command of type "invite_videoverify" that invites a video review. Gson fills the target user id
 * from the "userid" key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 邀请视频审核指令
 */
public class InviteVideoverifyMsg extends BaseCustomMsg {
    public InviteVideoverifyMsg() {
        super("invite_videoverify");
    }

    @SerializedName("userid")
    public String userid;
}
