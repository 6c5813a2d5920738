/*
 * Gson-mapped state of one voice channel slot: channel id, status, user id, voice id, location,
 * speaking volume, profile and live user id. Its equals compares only userId, status and the
 * profile avatar.
 */
package app.live.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Json格式化
 */

public class VoiceChannelInfo {

    @SerializedName("channelid")
    public String channelId;

    @SerializedName("status")
    public int status;

    @SerializedName("userid")
    public String userId;

    @SerializedName("voice_id")
    public String voiceId;

    @SerializedName("location")
    public int location;

    @SerializedName("speakVolume")
    public int speakVolume;

    @SerializedName("userinfo")
    public VoiceUserProfile userInfo;

    @SerializedName("live_userid")
    public String liveUserId;


    /**
     * Checks run in order: type, userId, status, then profiles; two null profiles match and one
     * null does not. With both profiles present, equal non-null avatars match and a null avatar on
     * this side also matches, so this avatar null against "a" gives true while the reverse gives
     * false.
     */
    @Override
    public boolean equals(Object src) {
        if (src == null || !(src instanceof VoiceChannelInfo)) {
            return false;
        }

        VoiceChannelInfo srcSeat = (VoiceChannelInfo) src;

        // A null userId on this object skips the id check, so it matches any other userId.
        if (this.userId != null && !this.userId.equals(srcSeat.userId)) {
            return false;
        }

        if (srcSeat.status != this.status) {
            return false;
        }

        if (srcSeat.userInfo == null && this.userInfo == null) {
            return true;
        }

        if (srcSeat.userInfo == null || this.userInfo == null) {
            return false;
        }

        if (srcSeat.userInfo.avatar != null && srcSeat.userInfo.avatar.equals(this.userInfo.avatar)) {
            return true;
        }

        if (this.userInfo.avatar == null) {
            return true;
        }

        return false;
    }
}
