package app.main.data.model.bean.club;

import com.google.gson.annotations.SerializedName;

/** One club member of the remove-members list; selected marks the checked rows. */
public class ClubMemberItem {

    @SerializedName("userid")
    public String account;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("party_id")
    public String partyId;
    public boolean selected;
}
