/*
 * Holds one comment as Gson maps it from server JSON and as Realm stores it. The getters return
 * the fields unchanged. The reply fields name the user and text being answered, and stay null when
 * the JSON leaves them out.
 */
package com.ralrarel.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;

/** One comment on a blog post, optionally a reply to another user. */
public class BlogCommentInfo extends RealmObject implements Serializable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("age")
    public String age;
    /**
     * The JSON key "gender" is stored as sex.
     */
    @SerializedName("gender")
    public int sex;
    @SerializedName("vip")
    public int vipLevel;
    /**
     * Realm does not store ignored fields, and Grade is not a RealmObject. Wealth and charm
     * therefore exist only on objects built straight from JSON, not on copies read back from
     * Realm.
     */
    @Ignore
    @SerializedName("wealth")
    public DynamicModel.Grade wealth;
    @Ignore
    @SerializedName("charm")
    public DynamicModel.Grade charm;
    @SerializedName("content")
    public String content;
    /**
     * The time is kept as the raw server text; nothing here parses it.
     */
    @SerializedName("dateline")
    public String createTime;
    /**
     * The replyto_* fields are filled only on replies; a plain comment leaves them null.
     */
    @SerializedName("replyto_id")
    public String replyUserId;
    @SerializedName("replyto_nickname")
    public String replyNickname;
    @SerializedName("replyto_content")
    public String replyContent;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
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

    public DynamicModel.Grade getWealth() {
        return wealth;
    }

    public DynamicModel.Grade getCharm() {
        return charm;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
