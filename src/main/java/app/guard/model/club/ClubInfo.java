package app.guard.model.club;

import com.google.gson.annotations.SerializedName;

/** A newly created club. */
public class ClubInfo {

    @SerializedName("id")
    public String id;
}
