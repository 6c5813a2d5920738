package com.ralrarel.modellib.data.model;

import app.guard.model.UserInfo2;
import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.l3;

public class UserVideoEntity implements Serializable {

    /** 视频ID */
    @c_2("id")
    public String userVideoId;
    /** 用户ID */
    @c_2("userid")
    public String userId;
    /** 用户性别 */
    @c_2("gender")
    public String gender;
    /** 审核状态 */
    @c_2("status")
    public String status;

    /** 上次封面图URL */
    @c_2("last_iconurl")
    public String lastIconUrl;
    /** 新封面图URL */
    @c_2("new_iconurl")
    public String newIconUrl;
    /** 视频图片 */
    @c_2("video_pictures")
    public String videoPictures;
    /** 备注 */
    @c_2("remark")
    public String remark;
    /**
     * operator and dateline are kept as text, like reviewTime.
     */
    @c_2("operator")
    public String operator;
    /** 审核时间 */
    @c_2("review_time")
    public String reviewTime;
    @c_2("dateline")
    public String dateline;


    /** 视频价格说明 */
    @c_2("video_rate_text")
    public String videoRateText;

    /**
     * A single IconInfo, whereas tag below holds several.
     */
    @c_2("online_tags")
    public IconInfo onlineTags;

    /** 自己是否关注了他 */
    @c_2("isfollowed")
    public int isFollowed;

    /**
     * 个人信息
     */
    @c_2("userinfo")
    public UserInfo2 userInfo;

    /**
     * Starts as an empty l3 rather than null. It is null only if deserialization writes null into
     * it.
     */
    @c_2("tag")
    public l3<IconInfo> tag = new l3<>();

}
