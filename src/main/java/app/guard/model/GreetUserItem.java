package app.guard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user offered in the greeting dialog. The dialog flips {@code checked} when the box is
 * tapped; the adapter draws the box from {@code selected}.
 */
public class GreetUserItem {

    @SerializedName("userinfo")
    public GreetUser user;
    @SerializedName("url")
    public String url;
    @SerializedName("checked")
    public boolean checked;
    @SerializedName("selected")
    public boolean selected;

    public static class GreetUser {
        @SerializedName("userid")
        public String uid;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
    }
}
