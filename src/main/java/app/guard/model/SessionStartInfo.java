package app.guard.model;

import com.google.gson.annotations.SerializedName;

/** A fast-match (supei) session: the room to join and its state. */
public class SessionStartInfo {

    @SerializedName("roomid")
    public String roomId;
    @SerializedName("state")
    public String state;
}
