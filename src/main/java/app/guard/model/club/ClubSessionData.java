package app.guard.model.club;

import com.google.gson.annotations.JsonAdapter;
import com.ralrarel.modellib.net.JsonFill;

import app.core.data.model.bean.club.ClubHostInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Club room data (nearby/club/club_session_data.php): the host and the club level. ClubAvActivity
 * reads {@code host}/{@code level}; ClubAvPublicActivity reads {@code hostInfo}/{@code levelInfo}.
 */
@JsonAdapter(ClubSessionData.Fill.class)
public class ClubSessionData {

    @SerializedName("host")
    public ClubHostInfo host;
    @SerializedName("level")
    public Level level;
    public ClubHostInfo hostInfo;
    public Level levelInfo;

    public static class Level {
        @SerializedName("level_id")
        public String levelId;
        public String iconId;
        @SerializedName("score")
        public String score;
    }

    /** The second name readers use, filled after reading. */
    static class Fill extends JsonFill<ClubSessionData> {
        @Override
        protected void fill(ClubSessionData m) {
            m.hostInfo = m.host;
            m.levelInfo = m.level;
        }
    }
}
