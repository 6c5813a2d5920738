package app.guard.model.club;

import app.core.data.model.bean.club.ClubHostInfo;

import com.google.gson.annotations.SerializedName;

/** Club info (nearby/club/get_club_info): who owns the club. */
public class ClubDetailInfo {

    @SerializedName("owner")
    public ClubHostInfo owner;
}
