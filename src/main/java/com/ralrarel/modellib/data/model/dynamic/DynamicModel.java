/*
 * Holds one blog post as Gson parses it and Realm stores it, plus one flag for local display only.
 * Most methods just read or write a field. Several are aliases for the same field, so callers
 * using different names share one value: three getters return blogId, getDesc and getContent both
 * return desc, two getters return praiseState, and two setters write flowerCount. Counts come in
 * mixed types: praiseCount is an int, while commentCount and flowerCount are strings.
 */
package com.ralrarel.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.IconInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;

/**
 * One blog post of the blog lists: the author, text, pictures or video, praise/flower/comment
 * counts and the latest comments. The post id is read as blogId, dynamicId and id.
 */
public class DynamicModel extends RealmObject implements Serializable {

    @SerializedName("blogid")
    public String blogId;
    @SerializedName("userid")
    public String userId;
    @SerializedName("account")
    public String account;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("age")
    public String age;
    @SerializedName("gender")
    public int sex;
    @SerializedName("vip")
    public int vipLevel;
    /**
     * Ignored by Realm, like charm below, so both grades are null on a post read back from the
     * database.
     */
    @Ignore
    @SerializedName("wealth")
    public Grade wealth;
    @Ignore
    @SerializedName("charm")
    public Grade charm;
    @SerializedName("dateline")
    public String createTime;
    @SerializedName("description")
    public String desc;
    @SerializedName("location")
    public String location;
    /**
     * Three separate picture fields: image holds one url, while pictures and photos are lists.
     * Nothing here merges them.
     */
    @SerializedName("image")
    public String imageUrl;
    @SerializedName("pictures")
    public RealmList<String> imageList;
    @SerializedName("photos")
    public RealmList<String> photos;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("comments_num")
    public String commentCount;
    /**
     * The praise count is an int, unlike the string comment and flower counts.
     */
    @SerializedName("praise_num")
    public int praiseCount;
    @SerializedName("praised")
    public int praiseState;
    @SerializedName("flowers")
    public String flowerCount;
    @SerializedName("tags")
    public RealmList<IconInfo> tags;
    /**
     * Nested comments are stored by Realm along with the post.
     */
    @SerializedName("comments")
    public RealmList<BlogCommentInfo> comments;
    /**
     * Local UI state with no annotation. Gson still maps a "folded" key by the field name, and
     * Realm stores it with the post.
     */
    public boolean folded;

    /** A wealth or charm grade; the name picks the icon ("wealth_<name>"). */
    public static class Grade implements Serializable {
        @SerializedName("name")
        public String name;

        public String getName() {
            return name;
        }
    }

    public String getBlogId() {
        return blogId;
    }

    /**
     * Same value as getBlogId and getId.
     */
    public String getDynamicId() {
        return blogId;
    }

    public String getId() {
        return blogId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters change only this object. On a Realm-managed instance they must run inside a write
     * transaction.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public Grade getWealth() {
        return wealth;
    }

    public Grade getCharm() {
        return charm;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Same field as getDesc.
     */
    public String getContent() {
        return desc;
    }

    public String getLocation() {
        return location;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public RealmList<String> getImageList() {
        return imageList;
    }

    public void setImageList(RealmList<String> imageList) {
        this.imageList = imageList;
    }

    public RealmList<String> getPhotos() {
        return photos;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseState() {
        return praiseState;
    }

    /**
     * Same field as getPraiseState.
     */
    public int getPraiseStatus() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }

    /**
     * Same as setFlowerCount.
     */
    public void setFlowerNum(String flowerCount) {
        this.flowerCount = flowerCount;
    }

    public RealmList<IconInfo> getTags() {
        return tags;
    }

    public RealmList<BlogCommentInfo> getComments() {
        return comments;
    }

    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }
}
