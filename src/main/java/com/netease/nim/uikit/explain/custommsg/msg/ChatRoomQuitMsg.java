/*
 * Quit message with cmd CHATROOM_QUIT, written wrapped under info with the room id under roomid
 * and a streams_id.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ChatRoomQuitMsg extends BaseCustomMsg {
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("streams_id")
    public String streams_id;

    public ChatRoomQuitMsg() {
        super(CustomMsgType.CHAT_ROOM_QUIT);
    }
}
