package app.guard.model.club;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

/** A club invite: which club (name, picture), who invites, and the invite id to answer with. */
public class ClubInviteDetail implements Serializable {

    @SerializedName("invite_id")
    public String inviteId;
    @SerializedName("room_name")
    public String roomName;
    @SerializedName("img")
    public String image;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;
}
