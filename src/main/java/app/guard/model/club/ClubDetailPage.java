/*
 * Every field comes from one JSON key through Gson and is kept as a String, ids and states alike,
 * so callers compare them as text.
 */
package app.guard.model.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A club room as nearby/club.php returns it, also passed between screens as JSON. */
public class ClubDetailPage implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("teamid")
    public String teamId;
    @SerializedName("public_type")
    public String publicType;
    @SerializedName("welcome")
    public String welcome;
    /**
     * apply_state, chat_screen and chat_top are strings too, not booleans or ints.
     */
    @SerializedName("apply_state")
    public String applyState;
    @SerializedName("chat_screen")
    public String chatScreen;
    @SerializedName("chat_top")
    public String chatTop;
    @SerializedName("tip_message")
    public String tipMessage;
}
