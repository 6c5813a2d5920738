/*
 * Gson-mapped state of one live-room seat: the seated user's ids and profile, position, media
 * flags and statuses, dice point, live type, voice id and speaking ban.
 * SeatUserInfo.fromLiveInfoAndSeats reads userInfo, uid and userId to decide whether a seat is
 * occupied.
 */
package app.live.seat;

import app.main.core.data.model.live.SeatUserProfile;
import com.google.gson.annotations.SerializedName;

public class LiveSeatInfo {

    @SerializedName("id")
    public String id;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userId;
    @SerializedName("location")
    public int location;
    /**
     * isVideo, isAudio and banSpeak are ints, videoMuted is a boolean and the two statuses are
     * strings, so each flag needs its own kind of check.
     */
    @SerializedName("isvideo")
    public int isVideo;
    @SerializedName("isaudio")
    public int isAudio;
    @SerializedName("userinfo")
    public SeatUserProfile userInfo;
    @SerializedName("status")
    public String status;
    /**
     * The annotation values must match the server keys exactly, including camelCase videoMuted and
     * dicePoint next to snake_case vedio_status.
     */
    @SerializedName("videoMuted")
    public boolean videoMuted;
    @SerializedName("vedio_status")
    public String videoStatus;
    @SerializedName("audio_status")
    public String audioStatus;
    @SerializedName("dicePoint")
    public int dicePoint;
    @SerializedName("live_type")
    public String liveType;
    @SerializedName("voice_id")
    public String voiceId;
    /**
     * uid is an int kept apart from the string userId; SeatUserInfo treats a uid of 0 as an empty
     * seat.
     */
    @SerializedName("uid")
    public int uid;
    @SerializedName("ban_speak")
    public int banSpeak;


}
