/*
 * Co-hosting push message whose default type is "Living_PushVideo". The second constructor lets
 * other type strings reuse the same fields. Gson fills the link type, seat position, from and to
 * ids, and the sender profile.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 上下视频推流(连麦)
 */
public class LiveLinkMsg extends BaseCustomMsg {

    public LiveLinkMsg() {
        super("Living_PushVideo");
    }

    public LiveLinkMsg(String msgType){
        super(msgType);
    }


    @SerializedName("linkType")
    public String linkType;
    @SerializedName("position")
    public int position;
    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;
    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;
}
