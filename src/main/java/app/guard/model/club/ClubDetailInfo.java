package app.guard.model.club;

import app.core.data.model.bean.club.ClubHostInfo;

import com.google.gson.annotations.SerializedName;

/** Club info (nearby/club/get_club_info): its name, notice and who owns the club. */
public class ClubDetailInfo {

    @SerializedName("room_name")
    public String roomName;
    @SerializedName("notice")
    public String notice;
    @SerializedName("owner")
    public ClubHostInfo owner;
}
