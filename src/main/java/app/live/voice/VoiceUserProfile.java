package app.live.voice;

import g.n.b.s.c_2;

/**
 * Json格式
 *
 */

public class VoiceUserProfile {

    /**
     * Age and gender arrive as strings here, unlike the int gender in UserProfileInfo.
     */
    @c_2("age")
    public String age;
    @c_2("avatar")
    public String avatar;
    @c_2("gender")
    public String gender;
    @c_2("nickname")
    public String nickname;
}
