package com.ralrarel.modellib.data.model;

import app.guard.model.UserInfo2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmList;

public class UserVideoEntity implements Serializable {

    /** 视频ID */
    @SerializedName("id")
    public String userVideoId;
    /** 用户ID */
    @SerializedName("userid")
    public String userId;
    /** 用户性别 */
    @SerializedName("gender")
    public String gender;
    /** 审核状态 */
    @SerializedName("status")
    public String status;

    /** 上次封面图URL */
    @SerializedName("last_iconurl")
    public String lastIconUrl;
    /** 新封面图URL */
    @SerializedName("new_iconurl")
    public String newIconUrl;
    /** 视频图片 */
    @SerializedName("video_pictures")
    public String videoPictures;
    /** 备注 */
    @SerializedName("remark")
    public String remark;
    /**
     * operator and dateline are kept as text, like reviewTime.
     */
    @SerializedName("operator")
    public String operator;
    /** 审核时间 */
    @SerializedName("review_time")
    public String reviewTime;
    @SerializedName("dateline")
    public String dateline;


    /** 视频价格说明 */
    @SerializedName("video_rate_text")
    public String videoRateText;

    /**
     * A single IconInfo, whereas tag below holds several.
     */
    @SerializedName("online_tags")
    public IconInfo onlineTags;

    /** 自己是否关注了他 */
    @SerializedName("isfollowed")
    public int isFollowed;

    /**
     * 个人信息
     */
    @SerializedName("userinfo")
    public UserInfo2 userInfo;

    /**
     * Starts as an empty RealmList rather than null. It is null only if deserialization writes null into
     * it.
     */
    @SerializedName("tag")
    public RealmList<IconInfo> tag = new RealmList<>();

}
