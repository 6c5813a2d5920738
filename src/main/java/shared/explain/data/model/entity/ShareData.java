package shared.explain.data.model.entity;

import com.google.gson.annotations.SerializedName;

/** What a web page asks to share: an image, and the WeChat/QQ app ids to share through. */
public class ShareData {

    @SerializedName("image")
    public String imagePath;
    @SerializedName("wx")
    public Channel wxChannel;
    @SerializedName("qq")
    public Channel qqChannel;

    public static class Channel {
        @SerializedName("appid")
        public String appId;
    }
}
