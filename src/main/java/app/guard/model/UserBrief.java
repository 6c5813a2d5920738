/*
 * Carries the sender's id, nickname and avatar url; unlike User it declares no primary key.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** The sender of a chat bubble. */
public class UserBrief extends RealmObject {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
}
