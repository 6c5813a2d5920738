/*
 * Call invitation with cmd video_joinroom_invite. It carries the caller's MsgUserInfo, the room
 * name, a prompt text, and a channel id and timestamp, both as strings. Its type, drawn from
 * TypeConstants, sits inside info, so it does not clash with the wrapper's outer type 100.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastVideoInviteMsg extends BaseCustomMsg implements Serializable {

    public FastVideoInviteMsg() {
        super(CustomMsgType.FAST_VIDEO_INVITE);
    }

    //类型，取值见 TypeConstants
    @SerializedName("type")
    public String type;


    @SerializedName("caller")
    public MsgUserInfo caller; //呼叫方

    @SerializedName("room_name")
    public String room_name;

    @SerializedName("msg")   //提示消息
    public String msg;

    @SerializedName("channelid")
    public String channelid; // 频道id

    @SerializedName("timestamp")
    public String timestamp;  //邀请的时间戳


    /**
     * The two values the type field of an invitation takes.
     */
    public interface TypeConstants {
        String INVALID = "video_supei_invalid";
        String VALID = "video_supei_valid";
    }
}
