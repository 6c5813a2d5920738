/*
 * Maps seven JSON keys onto public String fields through Gson; price stays text, so a JSON number
 * 99 arrives as "99" and arithmetic needs parsing first.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class MerchantCard {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("status")
    public String status;
    @SerializedName("address")
    public String address;
    @SerializedName("price")
    public String price;
    @SerializedName("url")
    public String url;
    @SerializedName("nickname")
    public String nickname;
}
