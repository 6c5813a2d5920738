package app.live.seat;

import app.main.core.data.model.live.SeatUserProfile;
import g.n.b.s.c_2;

/**
 * One seat as sent by the server. SeatUserInfo treats a seat as occupied only if userInfo, uid and
 * userId are all filled.
 */
public class LiveSeatInfo {

    @c_2("id")
    public String id;
    @c_2("avatar")
    public String avatar;
    @c_2("userid")
    public String userId;
    @c_2("location")
    public int location;
    @c_2("isvideo")
    public int isVideo;
    @c_2("isaudio")
    public int isAudio;
    @c_2("userinfo")
    public SeatUserProfile userInfo;
    @c_2("status")
    public String status;
    @c_2("videoMuted")
    public boolean videoMuted;
    /**
     * The key spelling differs from the field name, so keep the key as it is when renaming.
     */
    @c_2("vedio_status")
    public String videoStatus;
    @c_2("audio_status")
    public String audioStatus;
    @c_2("dicePoint")
    public int dicePoint;
    @c_2("live_type")
    public String liveType;
    @c_2("voice_id")
    public String voiceId;
    @c_2("uid")
    public int uid;
    @c_2("ban_speak")
    public int banSpeak;


}
