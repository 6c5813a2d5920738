package app.guard.model.club;

import com.google.gson.annotations.SerializedName;

/** Reply to accepting or refusing a club invite; a non-empty url is opened next. */
public class ChooseClubResult {

    @SerializedName("url")
    public String url;
}
