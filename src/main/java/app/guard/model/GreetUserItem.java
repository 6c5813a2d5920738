package app.guard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user offered in the greeting dialog. The box flips {@code checked}; checked users are left
 * out of the greeting.
 */
public class GreetUserItem {

    @SerializedName("userinfo")
    public GreetUser user;
    @SerializedName("url")
    public String url;
    @SerializedName("checked")
    public boolean checked;

    public static class GreetUser {
        @SerializedName("userid")
        public String uid;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
    }
}
