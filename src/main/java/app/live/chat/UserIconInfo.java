/*
 * Pairs a user id with one icon's details; UserProfileInfo holds a list of these in guardmeDetail.
 */
package app.live.chat;

import com.ralrarel.modellib.data.model.IconInfo;

import com.google.gson.annotations.SerializedName;

public class UserIconInfo {
    @SerializedName("userid")
    public String userId;
    @SerializedName("icon")
    public IconInfo icon;
}
