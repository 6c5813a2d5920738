package app.guard.model;

import com.google.gson.annotations.SerializedName;

/** Reply to starting a fast match (user/supei/start_supei.php): the room being matched in. */
public class StartInfo {

    @SerializedName("roomid")
    public String roomId;
    @SerializedName("state")
    public String state;
}
