package com.ralrarel.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to loading a live room. AudioRoomPresenter reads the room as {@code data},
 * RoomManagePresenter as {@code roomInfo}.
 */
public class LiveRoomResult implements Serializable {

    @SerializedName("data")
    public LiveRoomInfo data;
    public LiveRoomInfo roomInfo;

    public static class LiveRoomInfo implements Serializable {
        @SerializedName("roomid")
        public String roomId;
        @SerializedName("room_name")
        public String roomName;
    }
}
