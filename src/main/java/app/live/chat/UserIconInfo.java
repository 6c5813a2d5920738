package app.live.chat;

import com.ralrarel.modellib.data.model.IconInfo;

import g.n.b.s.c_2;

/**
 * Pairs a user id with one icon. It is used as an entry of UserProfileInfo.guardmeDetail.
 */
public class UserIconInfo {
    @c_2("userid")
    public String userId;
    @c_2("icon")
    public IconInfo icon;
}
