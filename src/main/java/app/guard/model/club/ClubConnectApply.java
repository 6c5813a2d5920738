package app.guard.model.club;

import com.google.gson.annotations.SerializedName;

/** One request to go on mic (a seat) in a club room. */
public class ClubConnectApply {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("location")
    public String seatNo;
}
