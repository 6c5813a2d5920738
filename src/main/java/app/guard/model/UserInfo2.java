/*
 * Holds the profile reply as Gson parses it: scalar fields come from flat JSON keys, the nested
 * objects (wealth, charm, extension, album, dynamic, user verification, guardian) map to the inner
 * classes or shared model types, and several lists carry icons, tags, levels and gifts. Realm
 * stores the scalars and the RealmObject-typed links; the four nested types that are plain
 * Serializable classes are marked @Ignore, so Realm does not store them. A few setters let screens
 * change the cached copy after an edit, such as follow, blacklist, prices and verification state.
 * No getter validates or converts anything; each returns its raw field.
 */
package app.guard.model;

import app.client.data.model.entity.RelationStats;
import app.main.data.model.bean.LevelItem;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

/**
 * A user's account and profile as user/viewinfo.php returns it; the current account is cached in
 * Realm. Callers reach several fields under two or three getter names (the obfuscated one-letter
 * names included); each name below returns the one field it stands for.
 */
public class UserInfo2 extends RealmObject implements Serializable {

    /**
     * The reply's status pair is parsed onto the profile object itself, next to the user's fields.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;

    /**
     * userid backs getUserId, getUid, getAccountId and b; it is not a Realm primary key, since
     * none is declared in this class.
     */
    @SerializedName("userid")
    public String userId;
    /**
     * accid is a separate id from userid; only getAccid and getAccount read it.
     */
    @SerializedName("accid")
    public String accid;
    /**
     * The JSON username lands in displayId and is read through getDisplayId or getIdNumber.
     */
    @SerializedName("username")
    public String displayId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    /**
     * avatar_l has no getter here; setRegionName is the only method that writes it.
     */
    @SerializedName("avatar_l")
    public String avatarLarge;
    /**
     * avatar_verify is kept as text, not a number, and getAvatarStatus returns it unchanged.
     */
    @SerializedName("avatar_verify")
    public String avatarStatus;
    /**
     * gender is read by four getters (getGender, getSex, getUserType, H); setGender is its only
     * writer.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public int age;
    @SerializedName("birthday")
    public String birthday;
    /**
     * The JSON constellation value is kept in star.
     */
    @SerializedName("constellation")
    public String star;
    @SerializedName("signtext")
    public String signature;
    @SerializedName("city")
    public String city;
    @SerializedName("location")
    public String location;
    /**
     * vip is read by getVipLevel and getVip and written by setVip.
     */
    @SerializedName("vip")
    public int vip;
    /**
     * status is read by getStatus and by getShowMode.
     */
    @SerializedName("status")
    public int status;
    /**
     * role is read by getRole, getType and getListStyle, all returning the same int.
     */
    @SerializedName("role")
    public int role;
    @SerializedName("account_type")
    public int accountType;
    @SerializedName("auth_status")
    public int authStatus;
    /**
     * verify_status is written by setFaceVerified and read by getVerifyStatus and getVerifyState.
     */
    @SerializedName("verify_status")
    public int verifyStatus;
    /**
     * video_verified is kept in videoVerifyFlag; setVideoVerify writes it.
     */
    @SerializedName("video_verified")
    public int videoVerifyFlag;
    /**
     * image_status and image_flag have setters but no getters in this class.
     */
    @SerializedName("image_status")
    public int imageStatus;
    @SerializedName("image_flag")
    public int imageFlag;
    @SerializedName("is_new_user")
    public int isNewUser;
    @SerializedName("complete_state")
    public int completeState;
    @SerializedName("online")
    public int onlineStatus;
    @SerializedName("isfollowed")
    public int followState;
    @SerializedName("is_black")
    public int blackState;
    /**
     * These three stay strings as the server sends them; nothing here turns them into numbers or
     * flags.
     */
    @SerializedName("index_say_hello")
    public String greetStatus;
    @SerializedName("we_chat_status")
    public String weChatStatus;
    @SerializedName("we_chat")
    public String weChat;
    /**
     * The rate texts are display strings, not amounts; their setters store an edited text exactly
     * as given.
     */
    @SerializedName("video_rate_text")
    public String videoPrice;
    @SerializedName("audio_rate_text")
    public String audioPrice;
    @SerializedName("chat_rate_text")
    public String chatPrice;
    /**
     * avatar_video is read by getVideo and getVideoUrl and written by setSecondarySetting; its
     * cover, avatar_video_pictures, is written by setPrimarySetting.
     */
    @SerializedName("avatar_video")
    public String video;
    @SerializedName("avatar_video_pictures")
    public String videoCover;

    @Ignore
    @SerializedName("wealth")
    public WealthInfo wealthInfo;
    /**
     * Same reason as wealthInfo: Grade is not a RealmObject, so Realm does not store it.
     */
    @Ignore
    @SerializedName("charm")
    public Grade charmInfo;
    /**
     * ExtraInfo extends RealmObject, so this link is stored with the cached user, as is verifyData
     * below.
     */
    @SerializedName("extension")
    public ExtraInfo extraInfo;
    @SerializedName("album")
    public ListBlock album;
    /**
     * BlogInfo is not a RealmObject, so the latest blogs are not stored with the cached user.
     */
    @Ignore
    @SerializedName("dynamic")
    public BlogInfo blogInfo;
    @SerializedName("user_verify")
    public VerifyData verifyData;
    /**
     * Guard is not a RealmObject, so the guardian is not stored either.
     */
    @Ignore
    @SerializedName("guardian")
    public Guard guardInfo;
    @SerializedName("guardian_icon")
    public IconInfo guardCover;
    @SerializedName("guardstat")
    public RelationStats relationStats;
    /**
     * The RealmList fields are stored; Gson fills them from JSON arrays, and a key missing from
     * the reply leaves the field null.
     */
    @SerializedName("user_tags")
    public RealmList<UserInfoItem> tags;
    @SerializedName("icons")
    public RealmList<IconInfo> icons;
    @SerializedName("tag_icons")
    public RealmList<IconInfo> tagIcons;
    @SerializedName("verify_icons")
    public RealmList<IconInfo> verifyIcons;
    @SerializedName("medals")
    public RealmList<IconInfo> medals;
    @SerializedName("badges")
    public RealmList<IconInfo> badges;
    @SerializedName("level_list")
    public List<LevelItem> levelList;
    @SerializedName("gifts")
    public List<GiftItem> giftList;

    /** A charm or wealth grade: the level picks the icon ("charm_<level>"). */
    public static class Grade implements Serializable {
        /**
         * getLevel, getCharm and N all return this one level, so any of them gives the same
         * number.
         */
        @SerializedName("level")
        public int level;

        public int getLevel() {
            return level;
        }

        public int getCharm() {
            return level;
        }

        public int N() {
            return level;
        }
    }

    /** The wealth grade; callers read its level as the field {@code wealth}. */
    public static class WealthInfo implements Serializable {
        /**
         * The JSON level lands in the field wealth; the three getters mirror Grade's names, so
         * both grades are read the same way.
         */
        @SerializedName("level")
        public int wealth;

        public int getLevel() {
            return wealth;
        }

        public int getCharm() {
            return wealth;
        }

        public int N() {
            return wealth;
        }
    }

    /** Height, weight, job and the expected labels ("expects"), which the edit screen's want row shows. */
    public static class ExtraInfo extends RealmObject implements Serializable {
        /**
         * height, weight and profession arrive as strings; job holds profession.
         */
        @SerializedName("height")
        public String height;
        @SerializedName("weight")
        public String weight;
        @SerializedName("profession")
        public String job;
        /**
         * getWants and getExpects both return this same list object, so a change made through one
         * is seen through the other.
         */
        @SerializedName("expects")
        public RealmList<LabelItem> expects;

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getJob() {
            return job;
        }

        public RealmList<LabelItem> getWants() {
            return expects;
        }

        public RealmList<LabelItem> getExpects() {
            return expects;
        }
    }

    /** The user's latest blogs. */
    public static class BlogInfo implements Serializable {
        /**
         * total stays a string rather than a parsed count; list is returned by three alias
         * getters.
         */
        @SerializedName("total")
        public String total;
        @SerializedName("list")
        public RealmList<DynamicModel> list;

        public RealmList<DynamicModel> getBlogList() {
            return list;
        }

        public RealmList<DynamicModel> getDynamicList() {
            return list;
        }

        public RealmList<DynamicModel> getBlogModels() {
            return list;
        }
    }

    /** The verification badges shown on the profile. */
    public static class VerifyData extends RealmObject implements Serializable {
        /**
         * target is parsed but has no getter; the JSON tag array becomes verifyItems.
         */
        @SerializedName("target")
        public String target;
        @SerializedName("tag")
        public RealmList<VerifyItem> verifyItems;

        public RealmList<VerifyItem> getVerifyItems() {
            return verifyItems;
        }
    }

    /** The user's guard (the top guardian) shown in the guard bar. */
    public static class Guard implements Serializable {
        /**
         * The guardian's userid is kept as guardId.
         */
        @SerializedName("userid")
        public String guardId;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("desc")
        public String description;
        @SerializedName("icon")
        public IconInfo icon;

        public String getGuardId() {
            return guardId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescription() {
            return description;
        }

        public IconInfo getIcon() {
            return icon;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * getUserId, getUid, getAccountId and b all return userId, so they can be used
     * interchangeably.
     */
    public String getUserId() {
        return userId;
    }

    public String getUid() {
        return userId;
    }

    public String getAccountId() {
        return userId;
    }

    public String b() {
        return userId;
    }

    public String getAccid() {
        return accid;
    }

    public String getAccount() {
        return accid;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getIdNumber() {
        return displayId;
    }

    /**
     * getNickname, getNickName and v return nickname; setNickname is its only writer.
     */
    public String getNickname() {
        return nickname;
    }

    public String getNickName() {
        return nickname;
    }

    public String v() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * getAvatar, getHeadImage and p all return the same avatar url.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getHeadImage() {
        return avatar;
    }

    public String p() {
        return avatar;
    }

    /**
     * setRegion stores its argument as avatar, and setRegionName stores its argument as
     * avatarLarge.
     */
    public void setRegion(String avatar) {
        this.avatar = avatar;
    }

    public void setRegionName(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    public String getAvatarStatus() {
        return avatarStatus;
    }

    public int getGender() {
        return gender;
    }

    public int getSex() {
        return gender;
    }

    public int getUserType() {
        return gender;
    }

    public int H() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * setProfileText writes birthday, which getBirthday then returns.
     */
    public void setProfileText(String birthday) {
        this.birthday = birthday;
    }

    public String getStar() {
        return star;
    }

    public String getSignature() {
        return signature;
    }

    public String getSign() {
        return signature;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    public int getVipLevel() {
        return vip;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getStatus() {
        return status;
    }

    public int getShowMode() {
        return status;
    }

    public int getRole() {
        return role;
    }

    public int getType() {
        return role;
    }

    public int getListStyle() {
        return role;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public int getVerifyState() {
        return verifyStatus;
    }

    /**
     * setFaceVerified writes verifyStatus, so both getVerifyStatus and getVerifyState see the new
     * value.
     */
    public void setFaceVerified(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getVideoVerifyFlag() {
        return videoVerifyFlag;
    }

    public void setVideoVerify(int videoVerifyFlag) {
        this.videoVerifyFlag = videoVerifyFlag;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getCompleteState() {
        return completeState;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    /**
     * blackState has two getters and two setters (setBlackState, setBlackStatus) that all touch
     * the one field.
     */
    public int getBlackState() {
        return blackState;
    }

    public int getBlackStatus() {
        return blackState;
    }

    public void setBlackState(int blackState) {
        this.blackState = blackState;
    }

    public void setBlackStatus(int blackState) {
        this.blackState = blackState;
    }

    public String getGreetStatus() {
        return greetStatus;
    }

    /**
     * getWxStatus and getWeCodeVerifyState both return weChatStatus; getWeCode returns weChat.
     */
    public String getWxStatus() {
        return weChatStatus;
    }

    public String getWeCodeVerifyState() {
        return weChatStatus;
    }

    public String getWeCode() {
        return weChat;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public String getVoicePrice() {
        return audioPrice;
    }

    public void setVoicePrice(String audioPrice) {
        this.audioPrice = audioPrice;
    }

    public String getChatPrice() {
        return chatPrice;
    }

    public void setChatPrice(String chatPrice) {
        this.chatPrice = chatPrice;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoUrl() {
        return video;
    }

    public void setSecondarySetting(String video) {
        this.video = video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setPrimarySetting(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * getWealthGrade, getWealthLevel, getMicInfo and getWealthInfo all return the same WealthInfo,
     * which is null when the reply lacked the wealth key.
     */
    public WealthInfo getWealthGrade() {
        return wealthInfo;
    }

    public WealthInfo getWealthLevel() {
        return wealthInfo;
    }

    public WealthInfo getMicInfo() {
        return wealthInfo;
    }

    public WealthInfo getWealthInfo() {
        return wealthInfo;
    }

    /**
     * getCharmGrade, getCharmLevel, getSeatInfo and P all return the same Grade, null when the
     * reply lacked charm.
     */
    public Grade getCharmGrade() {
        return charmInfo;
    }

    public Grade getCharmLevel() {
        return charmInfo;
    }

    public Grade getSeatInfo() {
        return charmInfo;
    }

    public Grade P() {
        return charmInfo;
    }

    /**
     * getExtraInfo and getDetail both return extraInfo.
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public ExtraInfo getDetail() {
        return extraInfo;
    }

    /**
     * getAlbum and getPhotoInfo both return album.
     */
    public ListBlock getAlbum() {
        return album;
    }

    public ListBlock getPhotoInfo() {
        return album;
    }

    /**
     * getBlogInfo and getBlogData both return blogInfo.
     */
    public BlogInfo getBlogInfo() {
        return blogInfo;
    }

    public BlogInfo getBlogData() {
        return blogInfo;
    }

    public VerifyData getVerifyData() {
        return verifyData;
    }

    public Guard getGuardInfo() {
        return guardInfo;
    }

    public IconInfo getGuardCover() {
        return guardCover;
    }

    public RelationStats getRelationStats() {
        return relationStats;
    }

    public RealmList<UserInfoItem> getTags() {
        return tags;
    }

    public RealmList<IconInfo> getIcons() {
        return icons;
    }

    public RealmList<IconInfo> getTagIcons() {
        return tagIcons;
    }

    public RealmList<IconInfo> getVerifyIcons() {
        return verifyIcons;
    }

    /**
     * getVerifyIcons and getVerifyTags return the same verifyIcons list.
     */
    public RealmList<IconInfo> getVerifyTags() {
        return verifyIcons;
    }

    public RealmList<IconInfo> getMedals() {
        return medals;
    }

    public RealmList<IconInfo> getBadges() {
        return badges;
    }

    public List<LevelItem> getLevelList() {
        return levelList;
    }

    public List<GiftItem> getGiftList() {
        return giftList;
    }
}
