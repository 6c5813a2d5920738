/*
 * A Gson-mapped, Serializable record of a club room host: id, nickname, avatar url and an int
 * gender. Being Serializable, it can be placed in an Intent or Bundle.
 */
package app.core.data.model.bean.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The host (owner) of a club room. */
public class ClubHostInfo implements Serializable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public int gender;
}
