package app.live.voice;

import g.n.b.s.c_2;

/**
 * Json格式化
 */

public class VoiceChannelInfo {

    @c_2("channelid")
    public String channelId;

    @c_2("status")
    public int status;

    @c_2("userid")
    public String userId;

    @c_2("voice_id")
    public String voiceId;

    @c_2("location")
    public int location;

    @c_2("speakVolume")
    public int speakVolume;

    @c_2("userinfo")
    public VoiceUserProfile userInfo;

    @c_2("live_userid")
    public String liveUserId;


    @Override
    public boolean equals(Object src) {
        if (src == null || !(src instanceof VoiceChannelInfo)) {
            return false;
        }

        VoiceChannelInfo srcSeat = (VoiceChannelInfo) src;

        // A null userId on this side matches any userId on the other side.
        if (this.userId != null && !this.userId.equals(srcSeat.userId)) {
            return false;
        }

        if (srcSeat.status != this.status) {
            return false;
        }

        // Once userId and status match, equality depends only on the profiles. Two absent profiles
        // count as equal.
        if (srcSeat.userInfo == null && this.userInfo == null) {
            return true;
        }

        if (srcSeat.userInfo == null || this.userInfo == null) {
            return false;
        }

        if (srcSeat.userInfo.avatar != null && srcSeat.userInfo.avatar.equals(this.userInfo.avatar)) {
            return true;
        }

        // A null avatar on this side matches any avatar on the other side.
        if (this.userInfo.avatar == null) {
            return true;
        }

        return false;
    }
}
