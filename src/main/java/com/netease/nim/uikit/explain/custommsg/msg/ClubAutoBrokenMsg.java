/*
 * Message with cmd auto_disconnect that names the user by userid and carries display content, a
 * string code and a ButtonInfo. toJson wraps all of them under info beside type 100.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ButtonInfo;

import com.google.gson.annotations.SerializedName;

public class ClubAutoBrokenMsg extends BaseCustomMsg {
    @SerializedName("userid")
    public String userid;
    @SerializedName("content")
    public String content;
    @SerializedName("code")
    public String code;
    @SerializedName("button")
    public ButtonInfo button;


    public ClubAutoBrokenMsg() {
        super(CustomMsgType.CLUB_AUTO_BROKEN);
    }
}
