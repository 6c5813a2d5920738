package app.guard.model.live;

import com.google.gson.annotations.SerializedName;

/** Reply to ending a live broadcast: how long it ran, how many watched, what it earned. */
public class EndBroadcastResult {

    @SerializedName("duration")
    public long duration;
    @SerializedName("audience")
    public int audience;
    @SerializedName("income")
    public int income;
}
