package app.main.data.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A level badge of a profile: its image and the image's width and height. */
public class LevelItem implements Serializable {

    @SerializedName("url")
    public String iconUrl;
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
