/*
 * Wraps the room reply's data object. Gson fills it with the room's ids and name, the anchor's
 * profile, the online count, the admin flag, the category and the voice seat list.
 */
package com.ralrarel.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.live.voice.VoiceChannelInfo;

/**
 * Reply to loading a live room.
 */
public class LiveRoomResult implements Serializable {

    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    public LiveRoomInfo data;

    public static class LiveRoomInfo implements Serializable {
        @SerializedName("roomid")
        public String roomId;
        @SerializedName("room_name")
        public String roomName;
        @SerializedName("teamid")
        public String teamId;
        @SerializedName("channelid")
        public String channelId;
        /** The anchor. */
        @SerializedName("userid")
        public String userId;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("online")
        public int online;
        /**
         * An int flag, not a boolean; 0 when the key is absent.
         */
        @SerializedName("is_admin")
        public int isAdmin;
        /**
         * The JSON key "category" is stored as liveType.
         */
        @SerializedName("category")
        public String liveType;
        /**
         * The seat list as the server sends it; null when the key is absent.
         */
        @SerializedName("seats")
        public List<VoiceChannelInfo> seats;
        @SerializedName("share")
        public LiveShareInfo shareInfo;
    }
}
