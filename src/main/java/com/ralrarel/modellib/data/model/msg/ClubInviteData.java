/*
 * Holds a club invite message as parsed by Gson: a club avatar, a describe and title pair, a
 * second pair under my_ keys, and a target string, all public and serializable.
 */
package com.ralrarel.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClubInviteData implements Serializable {
    @SerializedName("club_avatar")
    public String clubAvatar;
    @SerializedName("describe")
    public String describe;
    @SerializedName("title")
    public String title;
    @SerializedName("my_describe")
    public String myDescribe;
    @SerializedName("my_title")
    public String myTitle;
    @SerializedName("target")
    public String target;
}
