package app.core.data.model.bean;

import com.google.gson.annotations.SerializedName;

/** One entry of the manage menu a club member's profile card offers (title and action). */
public class UserItem {

    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
}
