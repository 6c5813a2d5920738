/*
 * Gson-mapped profile of a user as shown in chat: id, nickname, gender, wealth, charm and vip,
 * delete and top flags, a target, plain and structured icon lists and a room nickname colour.
 */
package app.live.chat;

import com.ralrarel.modellib.data.model.IconInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileInfo {

    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    /**
     * gender, deleteDisabled and top are ints that read 0 when their keys are missing, so 0 cannot
     * be told apart from absent.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("wealth")
    public String wealth;
    @SerializedName("charm")
    public String charm;
    @SerializedName("vip")
    public String vip;
    @SerializedName("delete_disabled")
    public int deleteDisabled;
    @SerializedName("top")
    public int top;
    @SerializedName("target")
    public String target;

    /**
     * icons holds bare strings while newIcons holds IconInfo entries; either stays null when its
     * key is absent.
     */
    @SerializedName("icons")
    public List<String> icons;
    @SerializedName("new_icons")
    public List<IconInfo> newIcons;

    @SerializedName("room_nickname_color")
    public String roomNicknameColor;

    // 守护特权详情
    @SerializedName("guardme_detail")
    public List<UserIconInfo> guardmeDetail;


}
