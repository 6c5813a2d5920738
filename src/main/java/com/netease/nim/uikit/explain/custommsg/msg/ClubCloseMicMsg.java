/*
 * Message with cmd endmicrophone carrying a msg text.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubCloseMicMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    /**
     * The JSON key is channelid even though the field is named roomId.
     */
    @SerializedName("channelid")
    public String roomId;

    public ClubCloseMicMsg() {
        super(CustomMsgType.CLUB_CLOSE_MIC);
    }
}
