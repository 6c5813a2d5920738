/*
 * Gson maps the start-room reply onto these classes: data holds the new room's ids, push address
 * and share card, and toCommonInfo copies the room part into the LiveCommonInfo used elsewhere.
 */
package com.ralrarel.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Reply to starting a live/voice room: the new room and how to share it. */
public class StartLiveResult implements Serializable {

    @SerializedName("data")
    public StartLiveInfo data;

    public static class StartLiveInfo implements Serializable {
        @SerializedName("roomid")
        public String roomId;
        @SerializedName("room_name")
        public String roomName;
        @SerializedName("push_url")
        public String pushUrl;
        @SerializedName("teamid")
        public String teamId;
        @SerializedName("channelid")
        public String channelId;
        @SerializedName("share")
        public LiveShareInfo shareInfo;

        /**
         * Copies the five room fields one by one into a new LiveCommonInfo; the share card stays
         * behind, and a null info throws NullPointerException.
         */
        public static LiveCommonInfo toCommonInfo(StartLiveInfo info) {
            LiveCommonInfo common = new LiveCommonInfo();
            common.roomId = info.roomId;
            common.roomName = info.roomName;
            common.pushUrl = info.pushUrl;
            common.teamId = info.teamId;
            common.channelId = info.channelId;
            return common;
        }
    }
}
