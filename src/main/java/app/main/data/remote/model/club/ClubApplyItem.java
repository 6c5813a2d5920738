package app.main.data.remote.model.club;

import com.google.gson.annotations.SerializedName;

/** One request to join a club; status is the request state shown on the row. */
public class ClubApplyItem {

    @SerializedName("id")
    public String applyId;
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("status")
    public String status;
}
