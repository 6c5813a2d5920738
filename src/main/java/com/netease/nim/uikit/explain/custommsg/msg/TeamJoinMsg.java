/*
 * Group join or leave message of type "CHATROOM_JOIN" with an int scene type, text and the user
 * profile, each filled by Gson from its matching key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.live.chat.UserProfileInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 群聊 用户进出的消息
 */
public class TeamJoinMsg extends BaseCustomMsg {
    public TeamJoinMsg() {
        super("CHATROOM_JOIN");
    }



    @SerializedName("scene_type")
    public int scene_type;
    @SerializedName("msg")
    public String msg;


    @SerializedName("userinfo")
    public UserProfileInfo userinfo;
}
