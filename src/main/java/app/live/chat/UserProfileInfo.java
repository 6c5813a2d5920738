package app.live.chat;

import com.ralrarel.modellib.data.model.IconInfo;

import g.n.b.s.c_2;

import java.util.List;

/**
 * Chat sender profile. icons holds plain strings and newIcons holds IconInfo objects.
 */
public class UserProfileInfo {

    @c_2("userid")
    public String userId;
    @c_2("nickname")
    public String nickname;
    @c_2("gender")
    public int gender;
    @c_2("wealth")
    public String wealth;
    @c_2("charm")
    public String charm;
    @c_2("vip")
    public String vip;
    /**
     * deleteDisabled and top are ints, not booleans, so compare them numerically.
     */
    @c_2("delete_disabled")
    public int deleteDisabled;
    @c_2("top")
    public int top;
    @c_2("target")
    public String target;

    @c_2("icons")
    public List<String> icons;
    @c_2("new_icons")
    public List<IconInfo> newIcons;

    @c_2("room_nickname_color")
    public String roomNicknameColor;

    // 守护特权详情
    @c_2("guardme_detail")
    public List<UserIconInfo> guardmeDetail;


}
