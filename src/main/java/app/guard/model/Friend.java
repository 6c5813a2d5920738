/*
 * Gson parses each card from JSON through the @SerializedName keys and Realm stores it, one row
 * per userid; the nested live object is parsed but not stored. Several getters and setters are
 * aliases of one field, so reading or writing under any of their names touches the same value.
 */
package app.guard.model;

import app.home.cache.RealmDeletable;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.UserTag;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * One user card of the home lists (nearby/search.php and the recommend lists). Kept in the
 * in-memory realm, keyed by userid.
 */
public class Friend extends RealmObject implements Serializable, RealmDeletable {

    /**
     * Realm primary key: the realm holds at most one card per userid, so a card whose id is
     * already present maps to the existing row rather than a second one.
     */
    @SerializedName("userid")
    @PrimaryKey
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("nickname_color")
    public String nicknameColor;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public int age;
    @SerializedName("city")
    public String city;
    @SerializedName("location")
    public String location;
    @SerializedName("signtext")
    public String signature;
    @SerializedName("info")
    public String info;
    @SerializedName("prize")
    public String prize;
    @SerializedName("video_rate_text")
    public String videoPrice;
    @SerializedName("avatar_video")
    public String videoUrl;
    @SerializedName("url")
    public String linkUrl;
    @SerializedName("index_say_hello")
    public String greetStatus;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("extend_attr")
    public String extendAttr;
    @SerializedName("live")
    @Ignore
    public LiveInfo liveInfo;
    /**
     * Icon lists come from four separate keys; an absent key leaves its list null.
     */
    @SerializedName("icons")
    public RealmList<IconInfo> icons;
    @SerializedName("name_icons")
    public RealmList<IconInfo> nameIcons;
    @SerializedName("tag_icons")
    public RealmList<IconInfo> tagIcons;
    @SerializedName("verify_icons")
    public RealmList<IconInfo> verifyIcons;
    @SerializedName("user_tags")
    public RealmList<UserTag> userTags;

    /** Set when the user is live now; the card then shows the live badge. */
    public static class LiveInfo implements Serializable {
        /**
         * LiveInfo must stay Serializable because Friend is Serializable and holds it in a
         * non-transient field; otherwise serializing a card fails.
         */
        @SerializedName("roomid")
        public String roomId;
    }

    /** Removes this card from its realm (it owns no other objects that need removing). */
    public void deleteCascade() {
        // Needs a managed card inside a write transaction; Realm throws on an unmanaged object.
        deleteFromRealm();
    }

    public String getUserId() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Alias of getGender.
     */
    public int getSex() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Alias of getLocation.
     */
    public String getLocationText() {
        return location;
    }

    public String getSignature() {
        return signature;
    }

    public String getInfo() {
        return info;
    }

    public String getPrize() {
        return prize;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * getJumpUrl and getLinkUrl both return the url key's value.
     */
    public String getJumpUrl() {
        return linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getGreetStatus() {
        return greetStatus;
    }

    public void setGreetStatus(String greetStatus) {
        this.greetStatus = greetStatus;
    }

    /**
     * setGreeted, setGreetState and setGreetStatus all write greetStatus; on a managed card each
     * needs a write transaction.
     */
    public void setGreeted(String greetStatus) {
        this.greetStatus = greetStatus;
    }

    public void setGreetState(String greetStatus) {
        this.greetStatus = greetStatus;
    }

    public LiveInfo getLive() {
        return liveInfo;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public RealmList<IconInfo> getIcons() {
        return icons;
    }

    /**
     * Returns icons, from the icons key, not tagIcons; use getTagIcons for tag_icons.
     */
    public RealmList<IconInfo> getIconTags() {
        return icons;
    }

    public RealmList<IconInfo> getNameIcons() {
        return nameIcons;
    }

    public RealmList<IconInfo> getTagIcons() {
        return tagIcons;
    }

    public RealmList<IconInfo> getVerifyIcons() {
        return verifyIcons;
    }

    public RealmList<UserTag> getUserTags() {
        return userTags;
    }
}
