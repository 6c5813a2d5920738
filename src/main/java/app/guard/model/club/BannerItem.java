package app.guard.model.club;

import app.main.data.remote.model.club.ClubApplyItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A club's list of join requests. */
public class BannerItem {

    @SerializedName("list")
    public List<ClubApplyItem> items;
}
