/*
 * Profile of a user in a voice channel, with age and gender kept as strings;
 * VoiceChannelInfo.equals looks only at avatar.
 */
package app.live.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Json格式
 *
 */

public class VoiceUserProfile {

    @SerializedName("age")
    public String age;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public String gender;
    @SerializedName("nickname")
    public String nickname;
}
