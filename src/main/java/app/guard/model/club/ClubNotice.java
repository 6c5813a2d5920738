package app.guard.model.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A club notice (title, text, picture). The notice dialog shows {@code desc} and {@code picUrl};
 * the add-notice preview fills {@code content} and {@code image}.
 */
public class ClubNotice implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("descript")
    public String desc;
    @SerializedName("img")
    public String picUrl;
    public String content;
    public String image;
}
