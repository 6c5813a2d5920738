/*
 * Live room chat text of type "livetext" with the message body and the sender and target ids. The
 * sender profile is read from "from_userinfo" into fromUser.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import com.google.gson.annotations.SerializedName;

public class LiveTextMsg extends BaseCustomMsg {


    public LiveTextMsg() {
        super("livetext");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;


}
