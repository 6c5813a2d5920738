package lib.app.data.model.entity.live;

import com.google.gson.annotations.SerializedName;

/** One user of a live room's rank or controller list; status 2 marks one on mic. */
public class LiveControllerItem {

    @SerializedName("id")
    public String id;
    @SerializedName("account")
    public String account;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("status")
    public int status;
}
