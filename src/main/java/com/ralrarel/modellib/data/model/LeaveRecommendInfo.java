/*
 * Describes one recommended user as read from JSON: id, avatar, nickname, age, call-accept flag,
 * address and a link, each a String with a plain getter and setter.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaveRecommendInfo implements Serializable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    /**
     * age is kept as text; parsing it to a number, and handling a missing value, is left to the
     * caller.
     */
    @SerializedName("age")
    public String age;
    /**
     * is_callaccept is a String, not a boolean, so callers compare its text rather than test it as
     * a flag.
     */
    @SerializedName("is_callaccept")
    public String isCallaccept;
    @SerializedName("address")
    public String address;
    @SerializedName("url")
    public String url;

    public String getAddress() {
        return this.address;
    }

    public String getAge() {
        return this.age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsCallaccept() {
        return this.isCallaccept;
    }

    public void setIsCallaccept(String isCallaccept) {
        this.isCallaccept = isCallaccept;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Gson calls this constructor, so every field starts null until its key is read.
     */
    public LeaveRecommendInfo() {
    }
}
