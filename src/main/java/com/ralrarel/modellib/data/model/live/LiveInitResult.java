package com.ralrarel.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Reply to the live-start check: the settings a new live room starts with. */
public class LiveInitResult implements Serializable {

    @SerializedName("data")
    public LiveInitInfo data;

    public static class LiveInitInfo implements Serializable {
        @SerializedName("room_name")
        public String roomName;
    }
}
