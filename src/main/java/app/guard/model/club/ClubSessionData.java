package app.guard.model.club;

import app.core.data.model.bean.club.ClubHostInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Club room data (nearby/club/club_session_data.php): the host and the club level.
 */
public class ClubSessionData {

    @SerializedName("host")
    public ClubHostInfo host;
    @SerializedName("level")
    public Level level;

    public static class Level {
        @SerializedName("level_id")
        public String levelId;
        @SerializedName("score")
        public String score;
    }
}
